// Stand-in for the camera plug-in's preview, written for this project.
package preview;

public class PreviewTexture {
}
