/*
 * Thin static wrappers around newer Android framework APIs: notification channels, ColorSpace,
 * Locale.LanguageRange and the colour-space and config fields of BitmapFactory.Options. Each
 * method is a single constructor call, lookup or field write, so callers reach these APIs through
 * one class. Two methods take no arguments and do nothing. No state is kept; every call acts only
 * on its arguments.
 */
package app.platform;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import java.util.Locale;

public abstract class ApiCompat {
    public static NotificationChannel createNotificationChannel(String channelName) {
        // The channel ID is fixed, so every call describes the same channel and only its name
        // varies. IMPORTANCE_NONE keeps notifications on it from being shown.
        return new NotificationChannel("geolocator_channel_01", channelName, NotificationManager.IMPORTANCE_NONE);
    }

    public static ColorSpace getSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public static Locale.LanguageRange createLanguageRange(String range) {
        return new Locale.LanguageRange(range);
    }

    public static void noOp() {
    }

    public static void setLockscreenPrivate(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        // Null leaves the choice of colour space to the decoder instead of requesting one.
        options.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void noOpVoid() {
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }
}
