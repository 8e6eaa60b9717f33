// Stand-in for a shrunk helper class that the shrinker placed in Glide's package, written for this
// project: the SurfaceConfig factory and AndroidX's CallbackToFutureAdapter.getFuture.
package com.bumptech.glide;

import app.camera2.ConfigSize;
import app.camera2.ConfigType;
import app.camera2.StreamUseCase;
import app.camera2.SurfaceConfig;

import concurrent.CameraErrorSink;
import concurrent.CompleterFuture;
import concurrent.Resolver;

public final class d_2 {
    private d_2() {
    }

    public static SurfaceConfig b(ConfigType type, ConfigSize size, StreamUseCase streamUseCase) {
        return new SurfaceConfig(type, size, streamUseCase);
    }

    /** A new future whose completer goes to the resolver; a resolver that throws fails the future. */
    public static CompleterFuture c(Resolver resolver) {
        CameraErrorSink completer = new CameraErrorSink();
        try {
            resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.future;
    }
}
