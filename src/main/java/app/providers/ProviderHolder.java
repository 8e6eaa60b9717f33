package app.providers;

import core.PrimaryDefaults;
import core.Provider;
import core.SecondaryDefaults;

public abstract class ProviderHolder {
    // Reads both defaults so they are initialised together with this class.
    static {
        // Primary is read before secondary, so its initialiser runs first.
        Object primary = PrimaryDefaults.INSTANCE;
        Object secondary = SecondaryDefaults.INSTANCE;
    }

    public abstract Provider getProvider();
}
