// Stand-in for the verification SDK's countdown, written for this project: its ticks run on the
// main looper's handler, and cancel drops those still pending.
package faceutil;

import android.os.Handler;
import android.os.Looper;

public class CountDown {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void cancel() {
        handler.removeCallbacksAndMessages(null);
    }
}
