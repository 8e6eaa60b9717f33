// Stand-in for CameraX's effects renderer, written for this project: it runs its GL tasks as the
// renderer host stand-in does.
package effects;

import render.GlRendererHost;

public class EffectRenderer extends GlRendererHost {
}
