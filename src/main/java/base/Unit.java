/*
 * The private constructor keeps INSTANCE the only Unit, so == can compare against it.
 */
package base;

/**
 * The single value of a call that returns nothing.
 */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
