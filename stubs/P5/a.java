// Stand-in for Flutter's LocalizationPlugin, written for this project: the context it reads strings
// from (b) and turning a locale tag into a Locale (a).
package P5;

import android.content.Context;

import java.util.Locale;

public class a {
    public final Context b;

    public a(Context context) {
        this.b = context;
    }

    /** The locale of a BCP 47 tag; "_" separators are accepted too. */
    public static Locale a(String localeTag) {
        return Locale.forLanguageTag(localeTag.replace('_', '-'));
    }
}
