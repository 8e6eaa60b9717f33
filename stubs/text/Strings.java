// Stand-in for R8-outlined string concatenation and building helpers, written for this project.
package text;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /** Appends first and then last to builder and returns the whole text. */
    public static String build(StringBuilder builder, String first, String last) {
        return builder.append(first).append(last).toString();
    }
}
