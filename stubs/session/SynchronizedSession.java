// Stand-in for CameraX's SynchronizedCaptureSession, written for this project.
package session;

public final class SynchronizedSession {
}
