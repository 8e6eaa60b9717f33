// Stand-in for CameraX's video Encoder, written for this project.
package f0;

public interface n_2 {
}
