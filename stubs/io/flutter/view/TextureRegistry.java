// Stand-in for Flutter's TextureRegistry, written for this project: the surface producer its
// callers use. The producer's callback is Flutter's SurfaceProducer.Callback, named r_2 here.
package io.flutter.view;

import android.view.Surface;

public interface TextureRegistry {

    interface SurfaceProducer {
        void setCallback(r_2 callback);

        void setSize(int width, int height);

        Surface getForcedNewSurface();
    }
}
