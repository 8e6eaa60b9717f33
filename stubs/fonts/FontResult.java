// Stand-in for AndroidX Core's result of a font request, written for this project: 0 with the
// typeface, or a failure code.
package fonts;

import android.graphics.Typeface;

public final class FontResult {
    public final Typeface typeface;
    public final int result;

    public FontResult(Typeface typeface, int result) {
        this.typeface = typeface;
        this.result = result;
    }
}
