// Stand-in for the camera2 compat parameters a camera device wrapper is built with, written for
// this project.
package camera;

public final class ShadowHelper {
}
