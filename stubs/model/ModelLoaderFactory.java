// Stand-in for Glide's ModelLoaderFactory, written for this project: builds a loader once the
// registry's other loaders can be asked for.
package model;

public interface ModelLoaderFactory {
    ModelLoader build(MultiModelLoaderFactory multiFactory);
}
