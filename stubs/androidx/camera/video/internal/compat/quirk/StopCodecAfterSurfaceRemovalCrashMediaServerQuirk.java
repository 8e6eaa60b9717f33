// Stand-in for CameraX's StopCodecAfterSurfaceRemovalCrashMediaServerQuirk, written for this
// project: its presence in the video quirks says a surface codec must be stopped, not flushed.
package androidx.camera.video.internal.compat.quirk;

public class StopCodecAfterSurfaceRemovalCrashMediaServerQuirk {
}
