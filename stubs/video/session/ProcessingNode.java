// Stand-in for a CameraX surface processing node, written for this project.
package video.session;

public class ProcessingNode {
}
