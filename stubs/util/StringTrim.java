// Stand-in for an R8-outlined substring helper, written for this project.
package util;

public final class StringTrim {
    private StringTrim() {
    }

    /** text from start with its last count characters dropped. */
    public static String trimEnd(int count, int start, String text) {
        return text.substring(start, text.length() - count);
    }
}
