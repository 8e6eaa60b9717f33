// Stand-in for the geolocator plug-in's task listeners, written for this project. Kind 4 gets the
// settings check's completion and answers whether it succeeded through the method-channel result
// of the callback these pieces name for it; kind 5 starts a provider's updates once its settings
// check succeeds. Kinds 6 and 7 hand the last position and its failure to callbacks with no member
// these pieces call, so they end there.
package listeners;

import app.platform.FaceVerifyCallback;
import app.platform.LocationProvider;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public final class TaskListenerAdapter implements OnCompleteListener, OnSuccessListener, OnFailureListener {
    public final Object target;
    public final int kind;

    public TaskListenerAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (kind == 4) {
            ((FaceVerifyCallback) target).resultCallback.success(task.isSuccessful());
        }
    }

    @Override
    public void onSuccess(Object result) {
        if (kind == 5) {
            LocationProvider provider = (LocationProvider) target;
            provider.requestUpdates(provider.locationConfig);
        }
    }

    @Override
    public void onFailure(Exception e) {
    }
}
