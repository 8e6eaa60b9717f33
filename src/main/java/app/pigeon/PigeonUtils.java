/*
 * Collects independent static helpers: null-tolerant string checks, SHA-1 hex and gzip-plus-Base64
 * encoding of strings, mirroring a Bitmap for some EXIF orientation values, registering or
 * clearing handlers on message channels for the camera fallback strategy and WebView settings
 * APIs, reading icon fields by SDK level, and lazily creating shared worker singletons. The
 * helpers do not call into each other, except that isNotBlank and sha1Hex use isBlank. The four
 * worker getters each store their instance in a static field and return that same object on every
 * later call.
 */
package app.pigeon;

import camera.CameraApiRegistrar;
import camera.CameraFallbackApi;
import camera.HostApiHandler;
import camera.PigeonCodec;

import camera.internal.MessageChannel;

import compat.IconAccess;
import compat.Sink;

import messaging.Codec;
import messaging.Messenger;

import registrar.ApiRegistrar;

import shared.BasicWorker;
import shared.MainThreadWorker;
import shared.MainThreadWorkerHolder;
import shared.ModeWorker;
import shared.StandardWorker;

import viewtag.ViewTagValue;

import webview.SettingsMessageHandler;
import webview.WebSettingsHostApi;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public abstract class PigeonUtils implements Sink {
    public static Method cachedMethod;

    /**
     * Returns the map's string for key, or an empty string when the map is null, the key is absent
     * or its value is null, so callers never get null. A non-String value fails the cast with
     * ClassCastException.
     */
    public static String getStringOrEmpty(Map map, String key) {
        String value;
        if (map == null) {
            value = null;
        } else {
            value = (String) map.get(key);
            if (value == null) {
                value = "";
            }
        }

        String result;
        // Only a null map reaches here with a null value, since the other branch has already
        // replaced null with an empty string.
        if (value == null) {
            result = "";
        } else {
            result = value;
        }

        return result;
    }

    /**
     * Stores the value as a keyed tag under a fixed resource id, so it sits beside, and does not
     * replace, a tag set with setTag(Object).
     */
    public static final void setViewTag(View view, ViewTagValue expando) {
        view.setTag(2131296701, expando);
    }

    /**
     * Plain negation of isBlank, so null, empty and all-whitespace strings give false.
     */
    public static boolean isNotBlank(String s) {
        boolean result;
        if (!isBlank(s)) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * True for null, empty, or strings made only of Character.isWhitespace characters; for a space
     * followed by 'a' the loop finds 'a' at index 1 and returns false, while a space followed by a
     * tab runs to the end and returns true.
     */
    public static boolean isBlank(String s) {
        boolean blank;
        if (s != null && s.length() != 0) {
            int index = 0;

            int length;
            for (length = s.length(); index < length; ++index) {
                if (!Character.isWhitespace(s.charAt(index))) {
                    return false;
                }
            }

            blank = true;
        } else {
            blank = true;
        }

        return blank;
    }

    /**
     * Null-safe equality: two nulls are equal, one null against a non-null is not, otherwise
     * String.equals decides.
     */
    public static boolean stringEquals(String first, String second) {
        boolean equal;
        if (first == null) {
            if (second == null) {
                equal = true;
            } else {
                equal = false;
            }
        } else {
            equal = first.equals(second);
        }

        return equal;
    }

    /**
     * Registers or clears handlers for the four FallbackStrategy channels on binaryMessenger. With
     * a non-null where each channel gets a HostApiHandler carrying an index 0 to 3 in the order
     * shown; with null each channel is given a null handler.
     */
    public static void setUpCameraFallbackChannels(Messenger binaryMessenger, CameraFallbackApi where) {
        CameraApiRegistrar registrar;
        Codec codec;
        // Use the registrar's codec when there is one, otherwise a fresh pigeon codec.
        if (where != null && (registrar = where.apiRegistrar) != null) {
            codec = registrar.getCodec();
        } else {
            codec = new PigeonCodec(0);
        }

        // All four channels share one codec and the same trailing arguments, so messages on every
        // channel are encoded the same way.
        MessageChannel higherQualityOrLowerThanChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.FallbackStrategy.higherQualityOrLowerThan", codec, null, 8);
        if (where != null) {
            // The index is the only thing that distinguishes the four handlers built on the same
            // where.
            higherQualityOrLowerThanChannel.setMessageHandler(new HostApiHandler(where, 0));
        } else {
            higherQualityOrLowerThanChannel.setMessageHandler(null);
        }

        MessageChannel higherQualityThanChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.FallbackStrategy.higherQualityThan", codec, null, 8);
        if (where != null) {
            higherQualityThanChannel.setMessageHandler(new HostApiHandler(where, 1));
        } else {
            higherQualityThanChannel.setMessageHandler(null);
        }

        MessageChannel lowerQualityOrHigherThanChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.FallbackStrategy.lowerQualityOrHigherThan", codec, null, 8);
        if (where != null) {
            lowerQualityOrHigherThanChannel.setMessageHandler(new HostApiHandler(where, 2));
        } else {
            lowerQualityOrHigherThanChannel.setMessageHandler(null);
        }

        MessageChannel lowerQualityThanChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.FallbackStrategy.lowerQualityThan", codec, null, 8);
        if (where != null) {
            lowerQualityThanChannel.setMessageHandler(new HostApiHandler(where, 3));
        } else {
            lowerQualityThanChannel.setMessageHandler(null);
        }

    }

    /**
     * A null api clears all seventeen handlers, which unregisters this class's channels in one call.
     */
    public static void setUpWebSettingsChannels(Messenger binaryMessenger, WebSettingsHostApi where) {
        ApiRegistrar registrar;
        Codec codec;
        // Use the registrar's codec when there is one, otherwise a fresh pigeon codec.
        if (where != null && (registrar = where.apiRegistrar) != null) {
            codec = registrar.getCodec();
        } else {
            // The fallback codec here is built with 5 while the camera setup uses 0; keep each
            // value with its own API.
            codec = new PigeonCodec(5);
        }

        // Each of the seventeen blocks pairs one WebSettings channel name with a
        // SettingsMessageHandler index; the indices 0 to 16 are all distinct but do not follow
        // block order, so keep each number with its channel name when editing.
        MessageChannel domStorageEnabledChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebSettings.setDomStorageEnabled", codec, null, 8);
        if (where != null) {
            domStorageEnabledChannel.setMessageHandler(new SettingsMessageHandler(where, 0));
        } else {
            domStorageEnabledChannel.setMessageHandler(null);
        }

        MessageChannel openWindowsChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebSettings.setJavaScriptCanOpenWindowsAutomatically", codec, null, 8);
        if (where != null) {
            // Although second in order, this channel takes index 15 and the next one 16; the
            // indices resume at 1 with setJavaScriptEnabled.
            openWindowsChannel.setMessageHandler(new SettingsMessageHandler(where, 15));
        } else {
            openWindowsChannel.setMessageHandler(null);
        }

        MessageChannel multipleWindowsChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebSettings.setSupportMultipleWindows", codec, null, 8);
        if (where != null) {
            multipleWindowsChannel.setMessageHandler(new SettingsMessageHandler(where, 16));
        } else {
            multipleWindowsChannel.setMessageHandler(null);
        }

        MessageChannel javaScriptEnabledChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebSettings.setJavaScriptEnabled", codec, null, 8);
        if (where != null) {
            javaScriptEnabledChannel.setMessageHandler(new SettingsMessageHandler(where, 1));
        } else {
            javaScriptEnabledChannel.setMessageHandler(null);
        }

        MessageChannel setUserAgentChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebSettings.setUserAgentString", codec, null, 8);
        if (where != null) {
            setUserAgentChannel.setMessageHandler(new SettingsMessageHandler(where, 2));
        } else {
            setUserAgentChannel.setMessageHandler(null);
        }

        MessageChannel mediaPlaybackChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebSettings.setMediaPlaybackRequiresUserGesture", codec, null, 8);
        if (where != null) {
            mediaPlaybackChannel.setMessageHandler(new SettingsMessageHandler(where, 3));
        } else {
            mediaPlaybackChannel.setMessageHandler(null);
        }

        MessageChannel supportZoomChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebSettings.setSupportZoom", codec, null, 8);
        if (where != null) {
            supportZoomChannel.setMessageHandler(new SettingsMessageHandler(where, 4));
        } else {
            supportZoomChannel.setMessageHandler(null);
        }

        MessageChannel overviewModeChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebSettings.setLoadWithOverviewMode", codec, null, 8);
        if (where != null) {
            overviewModeChannel.setMessageHandler(new SettingsMessageHandler(where, 5));
        } else {
            overviewModeChannel.setMessageHandler(null);
        }

        MessageChannel wideViewPortChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebSettings.setUseWideViewPort", codec, null, 8);
        if (where != null) {
            wideViewPortChannel.setMessageHandler(new SettingsMessageHandler(where, 6));
        } else {
            wideViewPortChannel.setMessageHandler(null);
        }

        MessageChannel displayZoomControlsChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebSettings.setDisplayZoomControls", codec, null, 8);
        if (where != null) {
            displayZoomControlsChannel.setMessageHandler(new SettingsMessageHandler(where, 7));
        } else {
            displayZoomControlsChannel.setMessageHandler(null);
        }

        MessageChannel builtInZoomControlsChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebSettings.setBuiltInZoomControls", codec, null, 8);
        if (where != null) {
            builtInZoomControlsChannel.setMessageHandler(new SettingsMessageHandler(where, 8));
        } else {
            builtInZoomControlsChannel.setMessageHandler(null);
        }

        MessageChannel fileAccessChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebSettings.setAllowFileAccess", codec, null, 8);
        if (where != null) {
            fileAccessChannel.setMessageHandler(new SettingsMessageHandler(where, 9));
        } else {
            fileAccessChannel.setMessageHandler(null);
        }

        MessageChannel contentAccessChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebSettings.setAllowContentAccess", codec, null, 8);
        if (where != null) {
            contentAccessChannel.setMessageHandler(new SettingsMessageHandler(where, 10));
        } else {
            contentAccessChannel.setMessageHandler(null);
        }

        MessageChannel geolocationChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebSettings.setGeolocationEnabled", codec, null, 8);
        if (where != null) {
            geolocationChannel.setMessageHandler(new SettingsMessageHandler(where, 11));
        } else {
            geolocationChannel.setMessageHandler(null);
        }

        MessageChannel textZoomChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebSettings.setTextZoom", codec, null, 8);
        if (where != null) {
            textZoomChannel.setMessageHandler(new SettingsMessageHandler(where, 12));
        } else {
            textZoomChannel.setMessageHandler(null);
        }

        MessageChannel getUserAgentChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebSettings.getUserAgentString", codec, null, 8);
        if (where != null) {
            getUserAgentChannel.setMessageHandler(new SettingsMessageHandler(where, 13));
        } else {
            getUserAgentChannel.setMessageHandler(null);
        }

        MessageChannel mixedContentModeChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebSettings.setMixedContentMode", codec, null, 8);
        if (where != null) {
            mixedContentModeChannel.setMessageHandler(new SettingsMessageHandler(where, 14));
        } else {
            mixedContentModeChannel.setMessageHandler(null);
        }

    }

    /**
     * Returns the bitmap mirrored for EXIF orientations 2, 4, 5 and 7 and unchanged for 1, 3, 6
     * and 8. A null bitmap is returned as null without logging; any other orientation value, such
     * as 0, is logged as a warning and the input comes back untouched.
     */
    public static Bitmap applyExifOrientation(Bitmap bitmap, int exifOrientation) {
        if (bitmap != null) {
            switch (exifOrientation) {
                case 1:
                case 3:
                case 6:
                case 8:
                    return bitmap;
                case 2:
                case 4:
                case 5:
                case 7:
                    // Mirroring keeps width and height, so the new bitmap has the same size as the
                    // source.
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    Matrix matrix = new Matrix();
                    switch (exifOrientation) {
                        // Scaling by -1 about the center flips the image in place: values 2 and 7
                        // flip left to right, values 4 and 5 flip top to bottom.
                        case 2:
                            matrix.setScale(-1.0F, 1.0F, (float) width / 2.0F, (float) height / 2.0F);
                            break;
                        case 4:
                            matrix.setScale(1.0F, -1.0F, (float) width / 2.0F, (float) height / 2.0F);
                            break;
                        case 5:
                            matrix.setScale(1.0F, -1.0F, (float) width / 2.0F, (float) height / 2.0F);
                            break;
                        case 7:
                            matrix.setScale(-1.0F, 1.0F, (float) width / 2.0F, (float) height / 2.0F);
                    }

                    // The final true asks for filtering while transforming; a scale of exactly -1
                    // still maps pixels one to one.
                    Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                    // createBitmap can hand back the source object itself, and recycling that
                    // would leave the returned bitmap unusable, so the source is recycled only
                    // when a new bitmap was made. Callers must not use the passed bitmap
                    // afterwards when a mirror happened.
                    if (rotatedBitmap != bitmap) {
                        bitmap.recycle();
                    }

                    bitmap = rotatedBitmap;
                    break;
                default:
                    Log.w("ImageUtils", "Unknown EXIF orientation: " + exifOrientation);
            }
        }

        return bitmap;
    }

    /**
     * Lazily creates the shared ModeWorker: the unsynchronized read lets later calls skip the
     * lock, and the second check inside the lock stops two threads that both saw null from
     * building two instances.
     */
    public static ModeWorker getModeWorker() {
        if (ModeWorker.instance != null) {
            return ModeWorker.instance;
        }
        synchronized (ModeWorker.class) {
            if (ModeWorker.instance == null) {
                ModeWorker.instance = new ModeWorker(0);
            }
        }
        return ModeWorker.instance;
    }

    /**
     * Returns the lowercase hex SHA-1 of the string's UTF-8 bytes, 40 characters for the 20-byte
     * digest, or null for blank input or any exception.
     */
    public static String sha1Hex(String data) {
        try {
            String result;
            // Blank covers null, so data.getBytes is never reached with a null string.
            if (isBlank(data)) {
                result = null;
            } else {
                MessageDigest digest = MessageDigest.getInstance("SHA-1");
                digest.update(data.getBytes("UTF-8"));
                byte[] hash = digest.digest();
                StringBuilder sb = new StringBuilder();
                int i = 0;

                for (int length = hash.length; i < length; ++i) {
                    // For a Byte argument the %02x conversion treats negatives as unsigned, so -1
                    // becomes ff and 10 becomes 0a, keeping every byte at exactly two characters.
                    sb.append(String.format("%02x", Byte.valueOf(hash[i])));
                }

                result = sb.toString();
            }

            return result;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Produces Base64 text of a 4-byte length header followed by the gzip of the string's UTF-8
     * bytes, or an empty string when anything throws, including a null argument.
     */
    public static String compressToBase64(String data) {
        try {
            // The gzip data is prefixed with the input length as a little-endian int.
            byte[] lengthBytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(data.length()).array();
            // The header holds data.length(), the char count rather than the UTF-8 byte count; for
            // "abc" it is 03 00 00 00. The buffer capacity only sizes the first allocation.
            ByteArrayOutputStream baos = new ByteArrayOutputStream(data.length());
            OutputStream gzip = new GZIPOutputStream(baos);
            gzip.write(data.getBytes("UTF-8"));
            // Closing the gzip stream writes its remaining compressed data and trailer into baos;
            // reading baos before this would give an incomplete stream.
            gzip.close();
            baos.close();
            // Layout: bytes 0 to 3 are the header, bytes 4 onward the gzip stream.
            byte[] compressedData = new byte[4 + baos.toByteArray().length];
            System.arraycopy(lengthBytes, 0, compressedData, 0, 4);
            System.arraycopy(baos.toByteArray(), 0, compressedData, 4, baos.toByteArray().length);
            // Flag 8 is Base64.URL_SAFE, which writes - and _ in place of + and /.
            return Base64.encodeToString(compressedData, 8);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns the icon's resource id: from API 28 through IconAccess, below that by calling a
     * public getResId method found by reflection on the object's runtime class. Reflection
     * failures are logged and give 0; in that older branch a null icon throws NullPointerException
     * from getClass(), which is not caught.
     */
    public static int getIconResId(Object icon) {
        if (Build.VERSION.SDK_INT >= 28) {
            return IconAccess.resId(icon);
        } else {
            try {
                return (Integer) icon.getClass().getMethod("getResId").invoke(icon);
            } catch (IllegalAccessException e) {
                Log.e("IconCompat", "Unable to get icon resource", e);
            } catch (InvocationTargetException e) {
                Log.e("IconCompat", "Unable to get icon resource", e);
            } catch (NoSuchMethodException e) {
                Log.e("IconCompat", "Unable to get icon resource", e);
            }

            return 0;
        }
    }

    /**
     * Same SDK split and reflection path as getIconResId, here for getResPackage; failures give
     * null, which callers must handle.
     */
    public static String getIconResPackage(Object icon) {
        if (Build.VERSION.SDK_INT >= 28) {
            return IconAccess.resPackage(icon);
        } else {
            try {
                return (String) icon.getClass().getMethod("getResPackage").invoke(icon);
            } catch (IllegalAccessException e) {
                Log.e("IconCompat", "Unable to get icon package", e);
            } catch (InvocationTargetException e) {
                Log.e("IconCompat", "Unable to get icon package", e);
            } catch (NoSuchMethodException e) {
                Log.e("IconCompat", "Unable to get icon package", e);
            }

            return null;
        }
    }

    /**
     * Same pattern for getType; the failure value is -1 and the log message includes the icon's
     * toString().
     */
    public static int getIconType(Object icon) {
        if (Build.VERSION.SDK_INT >= 28) {
            return IconAccess.type(icon);
        } else {
            try {
                return (Integer) icon.getClass().getMethod("getType").invoke(icon);
            } catch (IllegalAccessException e) {
                Log.e("IconCompat", "Unable to get icon type " + icon, e);
            } catch (InvocationTargetException e) {
                Log.e("IconCompat", "Unable to get icon type " + icon, e);
            } catch (NoSuchMethodException e) {
                Log.e("IconCompat", "Unable to get icon type " + icon, e);
            }

            return -1;
        }
    }

    /**
     * Same pattern for getUri, returning null when reflection fails.
     */
    public static Uri getIconUri(Object icon) {
        if (Build.VERSION.SDK_INT >= 28) {
            return IconAccess.uri(icon);
        } else {
            try {
                return (Uri) icon.getClass().getMethod("getUri").invoke(icon);
            } catch (IllegalAccessException e) {
                Log.e("IconCompat", "Unable to get icon uri", e);
            } catch (InvocationTargetException e) {
                Log.e("IconCompat", "Unable to get icon uri", e);
            } catch (NoSuchMethodException e) {
                Log.e("IconCompat", "Unable to get icon uri", e);
            }

            return null;
        }
    }

    /**
     * Same lazy double-checked creation as getModeWorker, locking on BasicWorker.class.
     */
    public static BasicWorker getBasicWorker() {
        if (BasicWorker.instance != null) {
            return BasicWorker.instance;
        }
        synchronized (BasicWorker.class) {
            if (BasicWorker.instance == null) {
                BasicWorker.instance = new BasicWorker();
            }
        }
        return BasicWorker.instance;
    }

    /**
     * Same pattern, locking on StandardWorker.class.
     */
    public static StandardWorker getStandardWorker() {
        if (StandardWorker.instance != null) {
            return StandardWorker.instance;
        }
        synchronized (StandardWorker.class) {
            if (StandardWorker.instance == null) {
                StandardWorker.instance = new StandardWorker();
            }
        }
        return StandardWorker.instance;
    }

    /**
     * Same pattern, but the instance lives on MainThreadWorkerHolder and that class is the lock.
     */
    public static MainThreadWorker getMainThreadWorker() {
        if (MainThreadWorkerHolder.instance != null) {
            return MainThreadWorkerHolder.instance;
        }
        synchronized (MainThreadWorkerHolder.class) {
            if (MainThreadWorkerHolder.instance == null) {
                // Built once, around a Handler on the main Looper; Looper.getMainLooper works from
                // any thread, so the first caller need not be on the main thread.
                MainThreadWorkerHolder.instance = new MainThreadWorker(new Handler(Looper.getMainLooper()));
            }
        }
        return MainThreadWorkerHolder.instance;
    }

    /**
     * Abstract hook left to subclasses; no helper in this class calls it.
     */
    public abstract void writeFrame(int first, int second, byte[] data) throws IOException;
}
