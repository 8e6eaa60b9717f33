// Stand-in for WebRTC's VideoFrame, written for this project.
package org.webrtc;

public class VideoFrame {
    /** A frame buffer in I420 layout. */
    public interface I420Buffer {
    }
}
