/*
 * Contract for an object that reports a frame's rotation in degrees, its timestamp and its tag
 * data, and accepts a frame listener.
 */
package camera.internal;

import app.camera2.FrameTags;
import frames.FrameListener;

public interface FrameProvider {

    int getRotationDegrees();

    long getTimestamp();

    FrameTags getImageInfo();

    void setOnFrameListener(FrameListener listener);
}
