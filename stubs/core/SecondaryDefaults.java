// Stand-in for a library's shared defaults object, written for this project: its one instance.
package core;

public final class SecondaryDefaults {
    public static final SecondaryDefaults INSTANCE = new SecondaryDefaults();

    private SecondaryDefaults() {
    }
}
