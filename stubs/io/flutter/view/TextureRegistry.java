// Stand-in for Flutter's TextureRegistry, written for this project: the surface producer its
// callers use, and the producer's callback.
package io.flutter.view;

import android.view.Surface;

public interface TextureRegistry {

    interface SurfaceProducer {
        void setCallback(Callback callback);

        void setSize(int width, int height);

        Surface getForcedNewSurface();

        interface Callback {
            void onSurfaceAvailable();

            void onSurfaceCleanup();
        }
    }
}
