/*
 * Checks that SurfaceConfig derives imageFormat from its config type, through both the constructor
 * and create, and that FORMAT_BY_VALUE is the exact inverse of FORMAT_MAP with five entries.
 */
package app.camera2;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;

public class SurfaceConfigTest {

    @Test
    public void imageFormatFollowsTheConfigTypeAndTheReverseMapUndoesIt() {
        assertEquals(35, new SurfaceConfig(ConfigType.YUV, ConfigSize.UHD, StreamUseCase.DEFAULT).imageFormat);
        assertEquals(256, SurfaceConfig.create(ConfigType.JPEG, ConfigSize.X_VGA).imageFormat);
        assertEquals(34, SurfaceConfig.create(ConfigType.PRIV, ConfigSize.X_VGA).imageFormat);
        for (Map.Entry entry : ((Map<?, ?>) SurfaceConfig.FORMAT_MAP).entrySet()) {
            assertEquals(entry.getKey(), SurfaceConfig.FORMAT_BY_VALUE.get(entry.getValue()));
        }
        assertEquals(5, SurfaceConfig.FORMAT_BY_VALUE.size());
        // A missing type gets format 0.
        assertEquals(0, new SurfaceConfig(null, ConfigSize.UHD, StreamUseCase.DEFAULT).imageFormat);
    }
}
