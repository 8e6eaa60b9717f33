// Stand-in for a shrunk helper class of the app that the shrinker placed in Glide's package,
// written for this project: its SurfaceConfig factory.
package com.bumptech.glide;

import app.camera2.ConfigSize;
import app.camera2.ConfigType;
import app.camera2.StreamUseCase;
import app.camera2.SurfaceConfig;

public final class d_2 {
    private d_2() {
    }

    public static SurfaceConfig b(ConfigType type, ConfigSize size, StreamUseCase streamUseCase) {
        return new SurfaceConfig(type, size, streamUseCase);
    }
}
