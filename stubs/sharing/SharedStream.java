// Stand-in for CameraX's StreamSharing use case, written for this project: only its class is used
// here, as a config's target class.
package sharing;

public class SharedStream {
}
