// Stand-in for androidx.core's ResourcesCompat.FontCallback as the pieces name it, written for this
// project.
package fonts;

import android.graphics.Typeface;

public interface FontCallback {
    void onFontRetrieved(Typeface typeface);
}
