// Stand-in for AppCompat's auto night mode broadcast receiver, written for this project: a
// broadcast tells its manager to reset.
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.loader.BaseReceiver;

public final class ReceiverListener extends BroadcastReceiver {
    public final BaseReceiver owner;
    public final int kind;

    public ReceiverListener(BaseReceiver owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        owner.reset();
    }
}
