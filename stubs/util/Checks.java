// Stand-in for the null check that emoji2 calls under this name, written for this project; it hands
// over to the served androidx.core Preconditions.
package util;

import androidx.core.util.Preconditions;

public final class Checks {
    private Checks() {
    }

    public static <T> T notNull(T value, String message) {
        return Preconditions.checkNotNull(value, message);
    }
}
