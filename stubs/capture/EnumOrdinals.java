// Stand-in for the helper the shrinker writes for unboxed enums, written for this project: an enum
// kept as an int holds its ordinal plus one, and 0 stands for null.
package capture;

public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
