// Stand-in for Flutter's LocalizationPlugin, written for this project: the context it reads strings
// from, and turning a locale tag into a Locale.
package io.flutter.plugin.localization;

import android.content.Context;

import java.util.Locale;

public class LocalizationPlugin {
    public final Context context;

    public LocalizationPlugin(Context context) {
        this.context = context;
    }

    /** The locale of a BCP 47 tag; "_" separators are accepted too. */
    public static Locale localeFromString(String localeTag) {
        return Locale.forLanguageTag(localeTag.replace('_', '-'));
    }
}
