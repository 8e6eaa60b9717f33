// Stand-in for CameraX's MediaSpec, written for this project: its video part.
package recorder;

import video.VideoSpec;

public class MediaSpec {
    public final VideoSpec videoSpec;

    public MediaSpec(VideoSpec videoSpec) {
        this.videoSpec = videoSpec;
    }
}
