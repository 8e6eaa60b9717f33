// Stand-in for Play Billing's immutable list, written for this project.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public final class zzbt extends AbstractList<Object> {
    private static final zzbt EMPTY = new zzbt(new Object[0]);

    private final Object[] elements;

    private zzbt(Object[] elements) {
        this.elements = elements;
    }

    /** The empty list. */
    public static zzbt zzk() {
        return EMPTY;
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
