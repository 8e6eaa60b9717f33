// Stand-in for the generated string-building helper, written for this project.
package camera.internal;

public final class Strings {
    private Strings() {
    }

    /** Appends first and then last to builder and returns the whole text. */
    public static String build(StringBuilder builder, String first, String last) {
        return builder.append(first).append(last).toString();
    }
}
