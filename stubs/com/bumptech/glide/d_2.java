// Stand-in for a shrunk helper class that the shrinker placed in Glide's package, written for this
// project: the SurfaceConfig factory and AndroidX's CallbackToFutureAdapter.getFuture.
package com.bumptech.glide;

import app.camera2.ConfigSize;
import app.camera2.ConfigType;
import app.camera2.StreamUseCase;
import app.camera2.SurfaceConfig;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import concurrent.CameraErrorSink;
import concurrent.Completer;
import concurrent.CompleterFuture;
import concurrent.FutureResolver;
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

    public static ListenableFuture c(FutureResolver resolver) {
        SettableFuture<Object> future = SettableFuture.create();
        try {
            resolver.attach(new CameraErrorSink(future));
        } catch (Exception e) {
            future.setException(e);
        }
        return future;
    }
}
