/*
 * Static helpers for unrelated device tasks. They blend colour lists, read values through
 * TimedCache with the application context, probe for an su binary and create parent directories.
 * They also locate a system emoji font provider, wrap an ImageReader, classify UTF-8 bytes,
 * register or clear image analysis channel handlers, and add a scaled 32-bit elapsed difference to
 * a base value.
 */
package camera.internal;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Color;
import android.media.ImageReader;
import android.os.Build;
import android.util.Log;

import bridge.AnalysisApi;
import bridge.AnalysisHandler;
import camera.CameraApiRegistrar;
import camera.PigeonCodec;
import cache.ContextValueSource;
import cache.TimedCache;
import checks.PreconditionUtils;
import config.FeatureConfig;
import emoji.EmojiFontConfig;
import emoji.FontMetadataLoader;
import emoji.SignatureReaderApi28;
import fetch.FetchContext;
import fonts.FontProviderRequest;
import imaging.ImageReaderWrapper;
import media.MediaUtil;
import messaging.Codec;
import messaging.Messenger;
import packages.SignatureReader;
import tasks.ContextTask;
import util.Checks;
import webview.IndexedFunction;

import java.io.File;
import java.lang.reflect.Field;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public abstract class DeviceUtils {
    public static Field firstField;
    public static boolean firstFieldFetched;
    public static Class cachedClass;
    public static boolean cachedClassFetched;
    public static Field secondField;
    public static boolean secondFieldFetched;
    public static Field thirdField;
    public static boolean thirdFieldFetched;

    public abstract void processColors(final ArrayList arrayList);

    // Replaces each colour that differs from the next one with four steps blending towards it.
    public static List interpolateColors(ArrayList arrayList) {
        // For [0xFF0000, 0x0000FF], the red entry expands with weights 0, 0.25, 0.5 and 0.75
        // toward blue, giving red channels 255, 191, 127, 63 and blue channels 0, 63, 127, 191
        // because the casts truncate. Blue is last and is added unchanged, so five colours come
        // out. Equal neighbours and the final entry are copied once, and an empty list gives an
        // empty list.
        final ArrayList arrayList2 = new ArrayList<Integer>();
        for (int i = 0; i < arrayList.size(); ++i) {
            final Integer value = (Integer) arrayList.get(i);
            final int color = value;
            if (i != arrayList.size() - 1) {
                final int nextColor = (Integer) arrayList.get(i + 1);
                if (color != nextColor) {
                    for (int j = 0; j < 4; ++j) {
                        // n stops at 0.75, so the next colour itself is never emitted here; it
                        // appears when its own index is processed.
                        final float n = j / 4.0f;
                        int rgb;
                        if (color == nextColor) {
                            rgb = color;
                        }
                        else {
                            final float n2 = 1.0f - n;
                            rgb = Color.rgb((int)(Color.red(color) * n2 + n * Color.red(nextColor)), (int)(Color.green(color) * n2 + n * Color.green(nextColor)), (int)(n * Color.blue(nextColor) + n2 * Color.blue(color)));
                        }
                        arrayList2.add(rgb);
                    }
                    continue;
                }
            }
            arrayList2.add(value);
        }
        return arrayList2;
    }
    
    public static String loadCachedValue(final FetchContext fetchContext, final Context context) {
        String value;
        // When the feature flag is off, no lookup is made and the empty string is returned.
        if (FeatureConfig.getInstance().lookupEnabled) {
            // Touches the cache so its class is initialised before the lookup.
            ConcurrentHashMap entries = TimedCache.entries;
            Context applicationContext;
            // A null context is passed on as a null application context instead of failing.
            if (context == null) {
                applicationContext = null;
            }
            else {
                applicationContext = context.getApplicationContext();
            }
            // The cached result is cast to String, so the entry under this lookup must hold a
            // String.
            value = (String)TimedCache.get(1, 1L, TimeUnit.DAYS, new IndexedFunction(22), new ContextValueSource(applicationContext, 0), true, 200L, TimeUnit.MILLISECONDS, fetchContext, true);
        }
        else {
            value = "";
        }
        return value;
    }
    
    public static String loadCachedText(final FetchContext fetchContext, final Context context) {
        // Touches the cache so its class is initialised before the lookup.
        ConcurrentHashMap entries = TimedCache.entries;
        Context applicationContext;
        if (context == null) {
            applicationContext = null;
        }
        else {
            applicationContext = context.getApplicationContext();
        }
        // Unlike loadCachedValue, this lookup runs regardless of the feature flag, and its source
        // task also receives fetchContext.
        return (String)TimedCache.get(3, 1L, TimeUnit.DAYS, new IndexedFunction(23), new ContextTask(1, applicationContext, fetchContext), true, 3L, TimeUnit.SECONDS, fetchContext, false);
    }
    
    // Looks for an su binary in the usual system directories.
    public static boolean isRooted() {
        // Directories are tried in this order, and the first one holding a file named su ends the
        // search with true.
        final String[] array = { "/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/" };
        for (int i = 0; i < 5; ++i) {
            try {
                if (new File(array[i] + "su").exists()) {
                    return true;
                }
                continue;
            }
            catch (Exception ex) {}
            // Reached only when a file check throws; the remaining directories are skipped and
            // false is returned.
            break;
        }
        return false;
    }
    
    public static final void ensureParentDirectory(final String s) {
        final File file = new File(s);
        final File parentFile = file.getParentFile();
        // A path with no parent component, such as a bare file name, fails here before anything is
        // created.
        PreconditionUtils.checkNotNull(parentFile);
        // Directories are created only when the parent is absent, and mkdirs also creates any
        // missing ancestors.
        if (!parentFile.exists()) {
            final File parentFile2 = file.getParentFile();
            PreconditionUtils.checkNotNull(parentFile2);
            parentFile2.mkdirs();
        }
    }
    
    // Builds a font config from the first emoji font provider installed as a system app.
    public static EmojiFontConfig createEmojiFontConfig(final Context context) {
        SignatureReader signatureReader;
        // From API level 28 a different signature reader class is used; both are constructed with
        // the same argument.
        if (Build.VERSION.SDK_INT >= 28) {
            signatureReader = new SignatureReaderApi28(13);
        }
        else {
            signatureReader = new SignatureReader(13);
        }
        final PackageManager packageManager = context.getPackageManager();
        Checks.notNull(packageManager, "Package manager required to locate emoji font provider");
        final Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        final Iterator<ResolveInfo> iterator = packageManager.queryIntentContentProviders(intent, 0).iterator();
        ProviderInfo info;
        while (true) {
            final boolean hasNext = iterator.hasNext();
            if (!hasNext) {
                info = null;
                break;
            }
            final ProviderInfo providerInfo = iterator.next().providerInfo;
            if (providerInfo == null) {
                continue;
            }
            // Bit 0x1 of ApplicationInfo.flags is FLAG_SYSTEM, so providers without application
            // info, or from apps that are not system apps, are skipped.
            if (providerInfo.applicationInfo == null || (0x1 & providerInfo.applicationInfo.flags) != 0x1) {
                continue;
            }
            info = providerInfo;
            break;
        }
        FontProviderRequest request;
        // With no qualifying provider, no request is built and the method returns null.
        if (info == null) {
            request = null;
        }
        else {
            try {
                final String authority = info.authority;
                final String packageName = info.packageName;
                final Signature[] signatures = signatureReader.getSignatures(packageManager, packageName);
                final ArrayList<byte[]> list = new ArrayList<byte[]>();
                // Each signature becomes a byte array, and the whole set is wrapped as the single
                // certificate list of the request.
                for (int length = signatures.length, j = 0; j < length; ++j) {
                    list.add(signatures[j].toByteArray());
                }
                request = new FontProviderRequest(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(list), null, null);
            }
            catch (PackageManager.NameNotFoundException ex) {
                // A package that cannot be found when its signatures are read is logged, and the
                // method yields null.
                Log.wtf("emoji2.text.DefaultEmojiConfig", (Throwable)ex);
                request = null;
            }
        }
        EmojiFontConfig config = null;
        if (request != null) {
            config = new EmojiFontConfig(new FontMetadataLoader(context, request));
        }
        return config;
    }
    
    public static ImageReaderWrapper createImageReader(final int width, final int height, final int format, final int maxImages) {
        // Width, height, format and image count go straight to ImageReader.newInstance, and the
        // result is wrapped.
        return new ImageReaderWrapper(ImageReader.newInstance(width, height, format, maxImages));
    }
    
    // True unless the byte is a UTF-8 continuation byte (10xxxxxx).
    public static boolean isNotContinuationByte(final byte b) {
        // Java bytes are signed, so continuation bytes 0x80 to 0xBF are -128 to -65 and fail the
        // test, while ASCII bytes and lead bytes from 0xC0 (-64) upward pass.
        return b > -65;
    }
    
    public static void setUpImageAnalysisHandlers(final Messenger binaryMessenger, final AnalysisApi api) {
        PreconditionUtils.checkNotNullParameter(binaryMessenger, "binaryMessenger");
        CameraApiRegistrar codecProvider;
        Codec messageCodec;
        // The codec comes from the api's codec provider when both exist; otherwise a new
        // PigeonCodec is used, and all four channels share it.
        if (api != null && (codecProvider = api.codecProvider) != null) {
            messageCodec = codecProvider.getCodec();
        }
        else {
            messageCodec = new PigeonCodec(0);
        }
        final MessageChannel constructorChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ImageAnalysis.pigeon_defaultConstructor", messageCodec, null, 8);
        // With a null api, each channel is given a null handler instead of an AnalysisHandler.
        if (api != null) {
            // Each channel's handler is built around the same api with its own index, 0 through 3
            // in channel order.
            constructorChannel.setMessageHandler(new AnalysisHandler(api, 0));
        }
        else {
            constructorChannel.setMessageHandler(null);
        }
        final MessageChannel setAnalyzerChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ImageAnalysis.setAnalyzer", messageCodec, null, 8);
        if (api != null) {
            setAnalyzerChannel.setMessageHandler(new AnalysisHandler(api, 1));
        }
        else {
            setAnalyzerChannel.setMessageHandler(null);
        }
        final MessageChannel clearAnalyzerChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ImageAnalysis.clearAnalyzer", messageCodec, null, 8);
        if (api != null) {
            clearAnalyzerChannel.setMessageHandler(new AnalysisHandler(api, 2));
        }
        else {
            clearAnalyzerChannel.setMessageHandler(null);
        }
        final MessageChannel rotationChannel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ImageAnalysis.setTargetRotation", messageCodec, null, 8);
        if (api != null) {
            rotationChannel.setMessageHandler(new AnalysisHandler(api, 3));
            return;
        }
        rotationChannel.setMessageHandler(null);
    }
    
    public static long addScaledElapsed(final long n, final long n2, final long n3, final int n4) {
        // Touches the utility class so it is initialised before use.
        String deviceInfo = MediaUtil.deviceInfo;
        // Subtraction binds tighter than &, so the difference is masked to its low 32 bits; for n2
        // = 5 and n3 = 0xFFFFFFFE this gives 7 rather than a negative value. The masked difference
        // is scaled with 1000000 and n4, rounded down, and added to n.
        return n + MediaUtil.scaleLargeValue(0xFFFFFFFFL & n2 - n3, 1000000L, n4, RoundingMode.DOWN);
    }
}
