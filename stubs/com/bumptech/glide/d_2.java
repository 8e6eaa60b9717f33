// Stand-in for a shrunk helper class that the shrinker placed in Glide's package, written for this
// project: the SurfaceConfig factory and AndroidX's CallbackToFutureAdapter.getFuture.
package com.bumptech.glide;

import app.camera2.ConfigSize;
import app.camera2.ConfigType;
import app.camera2.StreamUseCase;
import app.camera2.SurfaceConfig;

import concurrent.Completer;
import concurrent.CompleterFuture;
import concurrent.Resolver;

public final class d_2 {
    private d_2() {
    }

    public static SurfaceConfig b(ConfigType type, ConfigSize size, StreamUseCase streamUseCase) {
        return new SurfaceConfig(type, size, streamUseCase);
    }

    public static CompleterFuture c(Resolver resolver) {
        return Completer.start(resolver);
    }
}
