// Stand-in for AppCompat's delegate as host of its auto night mode managers, written for this
// project: the context their receivers are registered with.
package host;

import android.content.Context;

public final class ReceiverHost {
    public final Context context;

    public ReceiverHost(Context context) {
        this.context = context;
    }
}
