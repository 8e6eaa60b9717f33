// Stand-in for CameraX's GL renderer initialisation task, written for this project. There is no
// GL context to set up here, so running it does nothing.
package camera.internal;

import concurrent.Completer;

public final class RendererInitTask implements Runnable {
    public final Object renderer;
    public final RendererSpec spec;
    public final Completer completer;

    public RendererInitTask(Object renderer, RendererSpec spec, Completer completer) {
        this.renderer = renderer;
        this.spec = spec;
        this.completer = completer;
    }

    @Override
    public void run() {
    }
}
