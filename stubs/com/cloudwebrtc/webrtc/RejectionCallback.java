// Stand-in for the merged callback class of the flutter-webrtc plug-in, written for this project.
// Kind 8, the only kind these pieces create, is a GL task's rejection callback, which does nothing.
package com.cloudwebrtc.webrtc;

public final class RejectionCallback implements Runnable {
    public final int kind;

    public RejectionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
