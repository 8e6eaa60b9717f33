// Stand-in for Google's data transport runtime, written for this project: a plain runtime that
// must be initialized before use and whose transports are known by their name only.
package com.google.android.datatransport.runtime;

import android.content.Context;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;

public final class TransportRuntime {
    private static volatile TransportRuntime instance;

    private TransportRuntime() {
    }

    public static void initialize(Context context) {
        if (instance == null) {
            instance = new TransportRuntime();
        }
    }

    /** Throws IllegalStateException before initialize. */
    public static TransportRuntime getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    public TransportFactory newFactory(Object destination) {
        // Ignores the destination, and getTransport returns the name rather than a Transport as in
        // the library.
        return (String name, Class<?> payloadType, Encoding encoding, Object transformer) -> name;
    }
}
