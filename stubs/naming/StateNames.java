// Stand-in for the name helper the shrinker writes for unboxed enums, written for this project. The
// constant names are the library's, not known here, so a value is named by its ordinal.
package naming;

public final class StateNames {
    private StateNames() {
    }

    public static String nameOf(int value) {
        return value == 0 ? "null" : "STATE_" + (value - 1);
    }
}
