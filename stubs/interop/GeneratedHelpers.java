// Stand-in for the helpers the shrinker generates for int-coded enums and string building,
// written for this project.
package interop;

public final class GeneratedHelpers {
    private GeneratedHelpers() {
    }

    public static boolean intEnumEquals(int first, int second) {
        return first == second;
    }

    public static int intEnumHash(int value) {
        return value;
    }

    public static String appendIntAndFinish(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
