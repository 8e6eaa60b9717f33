// Stand-in for Google's data transport payload encoding, written for this project.
package com.google.android.datatransport;

public final class Encoding {
    public final String name;

    private Encoding(String name) {
        this.name = name;
    }

    public static Encoding of(String name) {
        // Accepts null, unlike the library, which throws NullPointerException.
        return new Encoding(name);
    }
}
