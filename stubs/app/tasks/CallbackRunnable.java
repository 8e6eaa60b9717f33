// Stand-in for a set of small library runnables, written for this project: kind 17 hands a
// retrieved typeface to AndroidX Core's font request callback.
package app.tasks;

import android.graphics.Typeface;

import callbacks.FontRequestCallback;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public CallbackRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17:
                ((FontRequestCallback) target).onTypefaceRetrieved((Typeface) value);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
