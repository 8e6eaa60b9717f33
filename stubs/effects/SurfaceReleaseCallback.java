// Stand-in for the camera plug-in's callback for a provided preview surface, written for this
// project.
package effects;

import android.view.Surface;

import preview.PreviewTexture;

import texture.TextureSession;

public final class SurfaceReleaseCallback {
    public final PreviewTexture preview;
    public final Surface surface;
    public final TextureSession session;

    public SurfaceReleaseCallback(PreviewTexture preview, Surface surface, TextureSession session) {
        this.preview = preview;
        this.surface = surface;
        this.session = session;
    }
}
