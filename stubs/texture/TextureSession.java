// Stand-in for the camera plug-in's texture session, written for this project.
package texture;

public class TextureSession {
}
