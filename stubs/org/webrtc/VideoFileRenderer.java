// Stand-in for WebRTC's VideoFileRenderer, written for this project. Writing frames to a file is
// renderer work not done here: a frame handed over is dropped.
package org.webrtc;

public class VideoFileRenderer {
    public static void renderFrameOnRenderThread(VideoFileRenderer renderer, VideoFrame.I420Buffer buffer, VideoFrame frame) {
    }
}
