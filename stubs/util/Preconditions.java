// Stand-in for a library precondition check, written for this project.
package util;

public final class Preconditions {
    private Preconditions() {
    }

    /** Throws IllegalStateException with the message when the condition is false. */
    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
