// Stand-in for AndroidX's CallbackToFutureAdapter.getFuture (hosted here by the shrinker), written
// for this project.
package com.bumptech.glide;

import concurrent.Completer;
import concurrent.CompleterFuture;
import concurrent.Resolver;

public final class d_2 {
    private d_2() {
    }

    public static CompleterFuture c(Resolver resolver) {
        return Completer.start(resolver);
    }
}
