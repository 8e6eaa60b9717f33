// Stand-in for the switch-map helper these pieces share, written for this project: an enum
// constant's ordinal and name.
package core;

public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(Object constant) {
        return ((Enum<?>) constant).ordinal();
    }

    public static String stateName(Object constant) {
        return ((Enum<?>) constant).name();
    }
}
