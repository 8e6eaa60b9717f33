// Stand-in for CameraX's sequential executor, written for this project.
package executors;

public class SequentialExecutor {
}
