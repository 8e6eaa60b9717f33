// Stand-in for CameraX's DeferrableSurface, written for this project: a surface that is resolved
// later.
package camera.impl;

public class DeferredSurface {
}
