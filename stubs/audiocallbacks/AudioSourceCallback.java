// Stand-in for CameraX's AudioSource.AudioSourceCallback, written for this project.
package audiocallbacks;

public interface AudioSourceCallback {
}
