// Stand-in for the verification SDK's UI text lookup, written for this project: no custom texts are
// configured here, so each key falls back to its string resource.
package faceutil;

import android.content.Context;

public final class UiStrings {
    private UiStrings() {
    }

    public static String getCustomString(Context context, String key, int resId) {
        return context.getString(resId);
    }
}
