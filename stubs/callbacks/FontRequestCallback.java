// Stand-in for AndroidX Core's font request callback, written for this project.
package callbacks;

import android.graphics.Typeface;

public class FontRequestCallback {
    public void onTypefaceRetrieved(Typeface typeface) {
    }

    public void onTypefaceRequestFailed(int reason) {
    }
}
