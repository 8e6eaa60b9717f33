package app.camera2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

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
        // The type alone is not null-checked; a missing type gets format 0.
        assertEquals(0, new SurfaceConfig(null, ConfigSize.UHD, StreamUseCase.DEFAULT).imageFormat);
        assertThrows(NullPointerException.class, () -> new SurfaceConfig(ConfigType.YUV, null, StreamUseCase.DEFAULT));
        assertThrows(NullPointerException.class, () -> new SurfaceConfig(ConfigType.YUV, ConfigSize.UHD, null));
        assertThrows(NullPointerException.class, () -> SurfaceConfig.create(ConfigType.YUV, null));
    }

    @Test
    public void configsAreEqualByTypeSizeAndUseCase() {
        SurfaceConfig created = SurfaceConfig.create(ConfigType.RAW, ConfigSize.S1080P_4_3);
        SurfaceConfig built = new SurfaceConfig(ConfigType.RAW, ConfigSize.S1080P_4_3, SurfaceConfig.DEFAULT_USE_CASE);
        assertEquals(built, created);
        assertEquals(built.hashCode(), created.hashCode());
        assertNotEquals(built, SurfaceConfig.create(ConfigType.YUV, ConfigSize.S1080P_4_3));
        assertNotEquals(built, SurfaceConfig.create(ConfigType.RAW, ConfigSize.S720P_16_9));
    }
}
