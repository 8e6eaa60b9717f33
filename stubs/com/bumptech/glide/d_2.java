// Stand-in for the renamed entry point of AndroidX's CallbackToFutureAdapter.getFuture, written for
// this project: hands a completer to the resolver and returns the future it completes.
package com.bumptech.glide;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import concurrent.CameraErrorSink;
import concurrent.FutureResolver;

public final class d_2 {
    private d_2() {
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
