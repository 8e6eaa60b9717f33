/*
 * Describes one camera output surface by its config type, size and stream use case, and derives an
 * integer image format from the type. A static block fills FORMAT_MAP with five type-to-format
 * pairs and then builds FORMAT_BY_VALUE as its inverse, so each pair can be looked up from either
 * side. The constructor reads FORMAT_MAP, so the static block must finish first, and class
 * initialization makes sure it does.
 */
package app.camera2;

import java.util.LinkedHashMap;
import java.util.Map;

import checks.PreconditionUtils;
import collections.CollectionsHelper;
import collections.MathUtils;
import base.Pair;

public final class SurfaceConfig {
    public static final StreamUseCase DEFAULT_USE_CASE = StreamUseCase.DEFAULT;
    public static final ConfigSize[] SUPPORTED_SIZES = {ConfigSize.S720P_16_9, ConfigSize.S1080P_4_3, ConfigSize.S1080P_16_9, ConfigSize.S1440P_16_9, ConfigSize.UHD,
            ConfigSize.X_VGA};
    /**
     * Declared as Object, so every read casts it to Map; it holds exactly five entries, one for
     * each pair built in the static block.
     */
    public static final Object FORMAT_MAP;
    // Image format value to config type, the inverse of FORMAT_MAP.
    public static final LinkedHashMap FORMAT_BY_VALUE;
    public final ConfigType configType;
    public final ConfigSize configSize;
    public final StreamUseCase streamUseCase;
    public final int imageFormat;

    static {
        Pair[] pairs = new Pair[5];
        ConfigType yuv = ConfigType.YUV;
        Integer yuvFormat = 35;
        pairs[0] = new Pair(yuv, yuvFormat);
        ConfigType jpeg = ConfigType.JPEG;
        Integer jpegFormat = 256;
        pairs[1] = new Pair(jpeg, jpegFormat);
        ConfigType jpegR = ConfigType.JPEG_R;
        Integer jpegRFormat = 4101;
        pairs[2] = new Pair(jpegR, jpegRFormat);
        ConfigType raw = ConfigType.RAW;
        Integer rawFormat = 32;
        pairs[3] = new Pair(raw, rawFormat);
        ConfigType priv = ConfigType.PRIV;
        Integer privFormat = 34;
        pairs[4] = new Pair(priv, privFormat);
        FORMAT_MAP = MathUtils.mapOf(pairs);
        Iterable entries = ((Map) FORMAT_MAP).entrySet();
        // Sizes the inverse map from the entry count and raises the result to at least 16, so for
        // these five entries the starting capacity is 16 unless mapCapacity returns more.
        int capacity = MathUtils.mapCapacity(CollectionsHelper.collectionSizeOrDefault(entries));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            // The int format becomes the key and the type the value. The five format values are
            // all different, so no put overwrites another, and the inverse also has five entries
            // in FORMAT_MAP's iteration order.
            map.put(((Number) entry.getValue()).intValue(), (ConfigType) entry.getKey());
        }
        FORMAT_BY_VALUE = map;
    }

    /**
     * Only configSize and streamUseCase are null-checked. The type is stored as given, and a
     * configType that FORMAT_MAP lacks leaves imageFormat at 0.
     */
    public SurfaceConfig(ConfigType configType, ConfigSize configSize, StreamUseCase streamUseCase) {
        PreconditionUtils.checkParameterNotNull(configSize, "configSize");
        PreconditionUtils.checkParameterNotNull(streamUseCase, "streamUseCase");
        this.configType = configType;
        this.configSize = configSize;
        this.streamUseCase = streamUseCase;
        Integer num = (Integer) ((Map) FORMAT_MAP).get(configType);
        this.imageFormat = num != null ? num.intValue() : 0;
    }

    /**
     * Shorthand for the three-argument constructor with DEFAULT_USE_CASE; size is checked here and
     * again inside the constructor.
     */
    public static final SurfaceConfig create(ConfigType configType, ConfigSize size) {
        PreconditionUtils.checkParameterNotNull(size, "size");
        return new SurfaceConfig(configType, size, DEFAULT_USE_CASE);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SurfaceConfig)) {
            return false;
        }
        SurfaceConfig surfaceConfig = (SurfaceConfig) other;
        // Compares the three fields by identity and leaves out imageFormat, because imageFormat is
        // derived from configType.
        if (this.configType != surfaceConfig.configType || this.configSize != surfaceConfig.configSize || this.streamUseCase != surfaceConfig.streamUseCase) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Works out to (type*31 + size)*31 + useCase; for example, field hashes 1, 2 and 3 give
        // (31+2)*31+3 = 1026. It uses the same three fields as equals, so equal configs get equal
        // hashes.
        return this.streamUseCase.hashCode() + ((this.configSize.hashCode() + (this.configType.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SurfaceConfig(configType=" + this.configType + ", configSize=" + this.configSize + ", streamUseCase=" + this.streamUseCase + ")";
    }
}
