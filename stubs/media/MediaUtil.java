// Stand-in for ExoPlayer's Util as the media pieces name it, written for this project.
package media;

import android.os.Build;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class MediaUtil {
    public static final String deviceInfo =
            Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    private MediaUtil() {
    }

    /** value * multiplier / divisor, rounded by mode, without overflow in the product. */
    public static long scaleLargeValue(long value, long multiplier, long divisor, RoundingMode mode) {
        return new BigDecimal(value).multiply(new BigDecimal(multiplier))
                .divide(new BigDecimal(divisor), 0, mode).longValueExact();
    }
}
