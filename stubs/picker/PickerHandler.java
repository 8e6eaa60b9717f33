// Stand-in for the file picker plug-in's FilePickerDelegate, written for this project.
package picker;

import android.content.Context;

public abstract class PickerHandler {
    public final Context context;
    public String type;
    public boolean compressionEnabled;
    public int compressionQuality;
    public boolean loadData;

    protected PickerHandler(Context context) {
        this.context = context;
    }

    public abstract void finishWithSuccess(Object result);

    public abstract void finishWithError(String code, String message);
}
