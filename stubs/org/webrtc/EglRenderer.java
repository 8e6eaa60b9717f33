// Stand-in for WebRTC's EglRenderer, written for this project. It keeps no listeners: removing a
// render or frame listener only releases the thread waiting for the removal.
package org.webrtc;

import java.util.concurrent.CountDownLatch;

public class EglRenderer {
    public interface RenderListener {
    }

    public interface FrameListener {
    }

    public static void removeRenderListenerOnRenderThread(EglRenderer renderer, CountDownLatch latch, RenderListener listener) {
        latch.countDown();
    }

    public static void removeFrameListenerOnRenderThread(EglRenderer renderer, CountDownLatch latch, FrameListener listener) {
        latch.countDown();
    }
}
