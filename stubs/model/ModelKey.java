// Stand-in for Glide's ModelCache.ModelKey, written for this project: the key a model is cached
// under. Keys are pooled: get takes a released key from the key queue when there is one.
package model;

import java.util.ArrayDeque;
import java.util.Objects;

public final class ModelKey {
    public static final ArrayDeque<ModelKey> KEY_QUEUE = new ArrayDeque<>();

    private Object model;

    public static ModelKey get(Object model) {
        ModelKey key;
        synchronized (KEY_QUEUE) {
            key = KEY_QUEUE.poll();
        }
        if (key == null) {
            key = new ModelKey();
        }
        key.model = model;
        return key;
    }

    @Override
    public boolean equals(Object o) {
        // Compares the model only; Glide's key also compares width and height.
        return o instanceof ModelKey && Objects.equals(model, ((ModelKey) o).model);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(model);
    }
}
