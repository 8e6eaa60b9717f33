// Stand-in for the compiler's enum ordinal helper, written for this project.
package enums;

public final class Ordinals {
    private Ordinals() {
    }

    public static int ordinalOf(Enum<?> value) {
        return value.ordinal();
    }
}
