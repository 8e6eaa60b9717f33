// Stand-in for CameraX's camera capture result, written for this project.
package app.camera2;

import android.hardware.camera2.CaptureResult;

import camera.impl.TagBundle;

import exif.ExifBuilder;

public interface CameraCaptureResult {
    AfState getAfState();

    AeState getAeState();

    AwbState getAwbState();

    /** 1 unknown, 2 none, 3 ready, 4 fired. */
    int getFlashState();

    TagBundle getTagBundle();

    long getTimestamp();

    CaptureResult getCaptureResult();

    /** Writes whether the flash fired. */
    default void populateExifData(ExifBuilder exif) {
        exif.setAttribute(exif.attributes, "Flash", getFlashState() == 4 ? "1" : "0");
    }
}
