// Stand-in for CameraX's CameraState.StateError, written for this project: an error code and its
// optional cause, equal when both are.
package camera.internal;

import java.util.Objects;

public final class StateError {
    public final int code;
    public final Throwable cause;

    public StateError(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StateError && ((StateError) o).code == code && Objects.equals(((StateError) o).cause, cause);
    }

    @Override
    public int hashCode() {
        return code * 31 + Objects.hashCode(cause);
    }

    @Override
    public String toString() {
        return "StateError{code=" + code + ", cause=" + cause + "}";
    }
}
