// Stand-in for Kotlin's Intrinsics parameter check, written for this project.
package ktx.checks;

public final class PreconditionUtils {
    private PreconditionUtils() {
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }
}
