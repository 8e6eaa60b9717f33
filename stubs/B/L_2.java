// Stand-in for a CameraX result value passed to a pigeon reply, written for this project.
package B;

public class L_2 {
}
