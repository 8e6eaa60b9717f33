// Stand-in for CameraX's encoder profiles, written for this project.
package app.camera2;

import java.util.List;

public interface EncoderProfiles {
    int getDefaultDurationSeconds();

    int getRecommendedFileFormat();

    List getAudioProfiles();

    List getVideoProfiles();
}
