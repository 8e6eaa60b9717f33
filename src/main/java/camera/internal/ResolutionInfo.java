/*
 * Immutable value holding an image size, a crop rectangle and a rotation in degrees, compared,
 * hashed and printed field by field.
 */
package camera.internal;

import android.graphics.Rect;
import android.util.Size;

import interop.GeneratedHelpers;

public final class ResolutionInfo {
    public final Size resolution;
    public final Rect cropRect;
    public final int rotationDegrees;

    public ResolutionInfo(Size resolution, Rect cropRect, int rotationDegrees) {
        this.resolution = resolution;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ResolutionInfo) {
            ResolutionInfo other = (ResolutionInfo) o;
            Size otherResolution = other.resolution;
            // resolution and cropRect are dereferenced without a null test, so both must be
            // non-null for equals and hashCode to work.
            if (this.resolution.equals(otherResolution) && cropRect.equals(other.cropRect) && rotationDegrees == other.rotationDegrees) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is XORed in after the running value is multiplied, so field order
        // affects the result.
        return ((resolution.hashCode() ^ 0xf4243) * 1000003 ^ cropRect.hashCode()) * 1000003 ^ rotationDegrees;
    }

    @Override
    public final String toString() {
        return GeneratedHelpers.appendIntAndFinish(new StringBuilder("ResolutionInfoInternal{resolution=").append(resolution)
                .append(", cropRect=").append(cropRect).append(", rotationDegrees="), rotationDegrees, "}");
    }
}
