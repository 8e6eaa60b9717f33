// Stand-in for CameraX's camera-control failure ("operation canceled"), written for this project.
package B;

public class o_2 extends Exception {
    public o_2(String message) {
        super(message);
    }
}
