// Stand-in for CameraX's DynamicRange, written for this project.
package camera.internal;

public class DynamicRangeInfo {
}
