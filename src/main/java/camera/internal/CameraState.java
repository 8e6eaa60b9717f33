/*
 * Immutable value pairing an int-coded state type with an optional error, with value equality,
 * hashing and a readable form.
 */
package camera.internal;

import interop.GeneratedHelpers;

public final class CameraState {
    public final int type;
    public final StateError error;

    public CameraState(int type, StateError error) {
        // A type of 0 stands for a missing value and is rejected with NullPointerException, so
        // every instance holds a nonzero type.
        if (type == 0) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof CameraState) {
                CameraState other = (CameraState) o;
                int otherType = other.type;
                if (GeneratedHelpers.intEnumEquals(this.type, otherType)) {
                    StateError otherError = other.error;
                    StateError ownError = this.error;
                    // Errors compare null-safely: two null errors are equal, while a null and a
                    // non-null error are not.
                    if (ownError == null ? otherError == null : ownError.equals(otherError)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the type hash and the error hash together with XOR and multiplication, and a null
        // error contributes 0.
        int hash = (GeneratedHelpers.intEnumHash(type) ^ 0xf4243) * 1000003;
        StateError error = this.error;
        return hash ^ (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        return "CameraState{type=" + CameraStateTypes.nameOf(type) + ", error=" + error + "}";
    }
}
