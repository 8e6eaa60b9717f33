// Stand-in for Glide's ModelLoader, written for this project: turns a model into the key and
// fetcher that load its data.
package model;

import options.Options;

public interface ModelLoader {
    boolean handles(Object model);

    LoadData buildLoadData(Object model, int width, int height, Options options);
}
