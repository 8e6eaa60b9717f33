// Stand-in for CameraX's callback that passes a future's outcome on to a completer, written for
// this project: a success sets the completer with the value, a failure fails it.
package camera.impl;

import com.google.common.util.concurrent.FutureCallback;

import concurrent.Completer;

public final class CompleterCallback implements FutureCallback<Object> {
    public final int kind;
    public final Completer completer;

    public CompleterCallback(int kind, Completer completer) {
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public void onSuccess(Object result) {
        completer.set(result);
    }

    @Override
    public void onFailure(Throwable t) {
        completer.setException(t);
    }
}
