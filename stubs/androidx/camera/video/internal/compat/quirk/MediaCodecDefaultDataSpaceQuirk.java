// Stand-in for CameraX's MediaCodecDefaultDataSpaceQuirk, written for this project: its presence in
// the video quirks says the codec's default data space must be replaced.
package androidx.camera.video.internal.compat.quirk;

public class MediaCodecDefaultDataSpaceQuirk {
}
