// Stand-in for Glide's MultiModelLoaderFactory, written for this project: the loader registered
// for a model class and a data class.
package model;

public interface MultiModelLoaderFactory {
    ModelLoader build(Class modelClass, Class dataClass);
}
