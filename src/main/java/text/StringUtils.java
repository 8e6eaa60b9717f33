/*
 * Tests on any CharSequence, which must not be null.
 */
package text;

public final class StringUtils {
    private StringUtils() {
    }

    /** True when the text is empty or holds only whitespace. */
    public static boolean isBlank(CharSequence text) {
        // An empty text never enters the loop, so it counts as blank.
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** True when text contains other. */
    public static boolean contains(CharSequence text, CharSequence other) {
        // toString is needed because CharSequence itself has no contains.
        return text.toString().contains(other);
    }
}
