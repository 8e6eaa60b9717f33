// Stand-in for DefaultSurfaceProcessor's snapshot resolver, written for this project. There is no
// GL frame to snapshot here, so it leaves the completer as it is.
package processing;

import concurrent.Completer;
import concurrent.Resolver;

public final class PictureTakenResolver implements Resolver {
    private final int quality;
    private final int rotation;
    private final GlSurfaceProcessor processor;

    public PictureTakenResolver(int quality, int rotation, GlSurfaceProcessor processor) {
        this.quality = quality;
        this.rotation = rotation;
        this.processor = processor;
    }

    @Override
    public Object attachCompleter(Completer completer) {
        return "DefaultSurfaceProcessor#snapshot";
    }
}
