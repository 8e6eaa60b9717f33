// Stand-in for CameraX's callback that passes a future's failure on to a completer, written for
// this project. The completer here takes failures only, so a success ends with the future.
package camera.impl;

import com.google.common.util.concurrent.FutureCallback;

import concurrent.CameraErrorSink;

public final class CompleterCallback implements FutureCallback<Object> {
    public final int kind;
    public final CameraErrorSink completer;

    public CompleterCallback(int kind, CameraErrorSink completer) {
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
        completer.setException(t);
    }
}
