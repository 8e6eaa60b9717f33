// Stand-in for CameraX's encoder profiles provider, written for this project.
package app.camera2;

public interface EncoderProfilesProvider {
    boolean hasProfile(int quality);

    EncoderProfiles getAll(int quality);
}
