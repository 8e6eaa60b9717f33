// Stand-in for a library's shared defaults object, written for this project: its one instance.
package core;

public final class PrimaryDefaults {
    public static final PrimaryDefaults INSTANCE = new PrimaryDefaults();

    private PrimaryDefaults() {
    }
}
