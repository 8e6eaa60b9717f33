// Stand-in for the generated helper that turns an int-coded enum value (1 for the first
// constant) into its ordinal, written for this project.
package camera2impl;

public final class Enums {
    private Enums() {
    }

    public static int ordinalOf(int value) {
        if (value == 0) {
            throw new NullPointerException("No constant is coded 0");
        }
        return value - 1;
    }
}
