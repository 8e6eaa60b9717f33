// Stand-in for Flutter's TextureRegistry.SurfaceProducer.Callback, written for this project.
package io.flutter.view;

public interface r_2 {
    void onSurfaceAvailable();

    void onSurfaceCleanup();
}
