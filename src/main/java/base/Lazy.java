/*
 * The initializer being set, not the value being null, marks an uncomputed value, so a null result
 * is cached too.
 */
package base;

import kotlin.jvm.functions.Function0;

/**
 * A value computed by its initializer on first use and kept from then on.
 */
public final class Lazy {
    private Function0<?> initializer;
    private Object value;

    public Lazy(Function0<?> initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            // If invoke throws, initializer stays set, so the next call tries again.
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
