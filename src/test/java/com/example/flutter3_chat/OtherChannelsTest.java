/*
 * Drives each non-push platform channel from the Dart side against a real MainActivity built by
 * Robolectric, then checks what the app changed on the device: stored consent, badge provider
 * calls and broadcasts, settings intents, enabled launcher aliases, window flags and overlay
 * views. Every test builds the activity first and wraps it in DartSide. Its call sends a method to
 * a channel and returns a list holding the reply, and its received list records what native code
 * sent back to Dart. Shadows stand in for the manufacturer, package manager and media provider.
 * ShadowLooper is idled wherever native code posts to the main thread before the result is
 * visible.
 */
package com.example.flutter3_chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.WindowManager;

import app.bridge.LauncherIconManager;

import com.example.flutter3_chat.start.ImagesProvider;

import common.Cache;

import hashing.HashUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class OtherChannelsTest {
    /**
     * Every launcher alias and activity name in these tests is this package prefix plus a simple
     * class name.
     */
    private static final String PREFIX = "com.example.flutter3_chat.";
    /**
     * A one-element list holding null is what call yields for a method that succeeds with no
     * value. A null list, with no element, is what the tests expect for a method the channel does
     * not know.
     */
    private static final List<Object> OK = Collections.singletonList(null);

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Pairs up alternating key and value arguments in insertion order. An odd count runs past the
     * array end, and a non-String key fails the cast.
     */
    private static Map<String, Object> args(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    @Test
    public void privacyConsentStoresOnlyTheCurrentVersion() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DartSide dart = new DartSide(activity);
        String channel = "com.syvebex.privacy/channel";
        android.content.SharedPreferences consent = app.getSharedPreferences("privacy_consent", Context.MODE_PRIVATE);
        // Granting an older policy version still answers success, but the next assertion shows
        // nothing is stored. Only the current version string is kept.
        assertEquals(OK, dart.call(channel, "grantConsent", args("version", "2025-01-01-v1")));
        assertNull(consent.getString("policy_version", null));
        dart.call(channel, "grantConsent", args("version", "2026-07-24-v2"));
        assertEquals("2026-07-24-v2", consent.getString("policy_version", null));
        // Push state is reset and an alias is set, so that the withdraw below can be seen clearing
        // the vendor push alias as well as the consent.
        dart.resetPush(app);
        com.syvebex.vendorpush.VendorPushFacade.setUserAlias("alice");
        assertEquals(OK, dart.call(channel, "withdrawConsent", null));
        assertNull(consent.getString("policy_version", null));
        assertNull(app.getSharedPreferences("vendor_push_sdk", 0).getString("user_alias", null));
        // An unknown method gives a null list, not a list holding null.
        assertNull(dart.call(channel, "unknown", null));
        assertEquals(OK, dart.call(channel, "exitApp", null));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void badgeTakesTheVendorPathOrTheGenericOne() {
        // The provider's list is static, so the instance Robolectric creates and this test share
        // the same recorded extras.
        List<Bundle> badgeCalls = LauncherProvider.calls;
        // Registers the recording provider under the authority the HONOR badge path calls, so that
        // path has a provider to reach.
        Robolectric.setupContentProvider(LauncherProvider.class, "com.hihonor.android.launcher.settings");
        String channel = "com.example.flutter3_chat/honor_badge";
        ShadowBuild.setManufacturer("HONOR");
        DartSide honor = new DartSide(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals(Collections.singletonList(true), honor.call(channel, "setBadge", args("count", 4)));
        // The badge is set against the resolved launcher class. With no icon variant chosen, that
        // is the tool activity, as the fallback test also expects.
        assertEquals(PREFIX + "FlutterToolLauncherActivity", badgeCalls.get(0).getString("class"));
        assertEquals(4, badgeCalls.get(0).getInt("badgenumber"));

        ShadowBuild.setManufacturer("vivo");
        DartSide vivo = new DartSide(Robolectric.buildActivity(MainActivity.class).setup().get());
        // With null arguments the count defaults to 0, which is why notificationNum is 0. This
        // manufacturer's path broadcasts instead of calling a provider.
        assertEquals(Collections.singletonList(true), vivo.call(channel, "setBadge", null));
        Intent sent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM", sent.getAction());
        assertEquals(0, sent.getIntExtra("notificationNum", -1));

        ShadowBuild.setManufacturer("Google");
        DartSide generic = new DartSide(Robolectric.buildActivity(MainActivity.class).setup().get());
        // With no default home activity installed, the generic path has no launcher to target and
        // answers false.
        assertEquals("no default launcher", Collections.singletonList(false), generic.call(channel, "setBadge", args("count", 2)));
        IntentFilter home = new IntentFilter(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName launcher = new ComponentName("com.example.launcher", "com.example.launcher.Home");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        // Registers a launcher that answers MAIN with HOME and DEFAULT, so the generic path can
        // find a default launcher package.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, home);
        // The launcher's receiver for the generic badge broadcast.
        ResolveInfo badgeReceiver = new ResolveInfo();
        badgeReceiver.activityInfo = new ActivityInfo();
        badgeReceiver.activityInfo.packageName = "com.example.launcher";
        badgeReceiver.resolvePackageName = "com.example.launcher";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("android.intent.action.BADGE_COUNT_UPDATE"), badgeReceiver);
        assertEquals(Collections.singletonList(true), generic.call(channel, "setBadge", args("count", 2)));
        // Index 1 because the earlier broadcast from this same test is still at index 0 in the
        // application's broadcast list.
        Intent badge = shadowOf(app).getBroadcastIntents().get(1);
        assertEquals(2, badge.getIntExtra("badge_count", -1));
    }

    /** Plays a launcher's badge provider: records what it is asked to change. */
    public static final class LauncherProvider extends ContentProvider {
        static final List<Bundle> calls = new ArrayList<>();

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Keeps the extras Bundle itself, so the assertions read exactly what the caller
            // passed.
            calls.add(extras);
            // The reply is null, yet the HONOR setBadge call above is still expected to answer
            // true.
            return null;
        }

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded, so calls routed to it are delivered.
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void deviceInfoAnswersFromTheDevice() throws Exception {
        DartSide dart = new DartSide(Robolectric.buildActivity(MainActivity.class).setup().get());
        String channel = "com.example/device_info";
        // Sets a known ANDROID_ID, so the expected unique id can be computed in the test as the
        // hash of that id followed by the literal UNKNOWN.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "abc");
        assertEquals(Collections.singletonList(HashUtils.hash("abcUNKNOWN")), dart.call(channel, "getUniqueId", null));
        // Expects 35, so this assertion depends on the SDK level the Robolectric runtime is
        // configured with.
        assertEquals(Collections.singletonList(35), dart.call(channel, "getSdkInt", null));
        assertEquals(OK, dart.call(channel, "openInstallUnknownAppSettings", null));
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.getAction());
        // The settings screen is opened for the app's own package through a package: URI.
        assertEquals("package:com.example.flutter3_chat", settings.getDataString());
    }

    @Test
    public void appIconLeavesExactlyOneLauncherEnabled() throws Exception {
        Cache cache = new Cache(app);
        // Marks the black alias enabled before start. Together with the default, this gives the
        // two-enabled state that onCreate must reduce to one.
        cache.setEnabled(PREFIX + "MainActivityBlack", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LauncherIconManager manager = (LauncherIconManager) activity.launcherIcons.getValue();
        // After onCreate, exactly one component counts as enabled, the black one.
        assertEquals("two enabled at start: onCreate re-applies black", Collections.singletonList(PREFIX + "MainActivityBlack"), enabled(manager));
        DartSide dart = new DartSide(activity);
        String channel = "com.example.flutter3_chat/app_icon";
        assertEquals(Collections.singletonList("black"), dart.call(channel, "getCurrentIcon", null));
        // An unknown variant name answers false rather than throwing.
        assertEquals(Collections.singletonList(false), dart.call(channel, "setIcon", args("variant", "pink")));
        assertEquals(Collections.singletonList(true), dart.call(channel, "setIcon", args("variant", "album")));
        assertEquals(Collections.singletonList(PREFIX + "MainActivityAlbum"), enabled(manager));
        // After the switch, resolveLauncherActivity follows the enabled alias rather than the tool
        // fallback.
        assertEquals(PREFIX + "MainActivityAlbum", activity.resolveLauncherActivity());
        dart.call(channel, "setIcon", args("variant", "default"));
        assertEquals("default", manager.getEnabledVariant());

        // A switch that can't be verified rolls every component back.
        Map<String, String> aliases = new LinkedHashMap<>();
        aliases.put("default", PREFIX + "MainActivityDefault");
        aliases.put("tool", PREFIX + "FlutterToolLauncherActivity");
        // The tool activity starts disabled. The broken manager is built over the same cache that
        // setIcon default left with the default alias enabled.
        cache.setEnabled(PREFIX + "FlutterToolLauncherActivity", false);
        LauncherIconManager broken = new LauncherIconManager(aliases, cache);
        assertThrows(IllegalStateException.class, () -> broken.setVariant("tool"));
        // After the throw, the default alias that was enabled before the switch is still enabled,
        // and the tool component is still off.
        assertTrue(cache.isEnabled(PREFIX + "MainActivityDefault"));
        assertFalse(cache.isEnabled(PREFIX + "FlutterToolLauncherActivity"));
    }

    @Test
    public void launcherClassFallsBackToTheToolActivity() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // On a fresh start with no variant stored, the launcher class falls back to the tool
        // activity.
        assertEquals(PREFIX + "FlutterToolLauncherActivity", activity.resolveLauncherActivity());
    }

    /**
     * Returns the manager's components that the cache contains, in component order. Presence in
     * the cache, not isEnabled, is what counts here.
     */
    private static List<String> enabled(LauncherIconManager manager) {
        List<String> names = new ArrayList<>();
        for (Object component : manager.components) {
            if (manager.cache.contains((String) component)) {
                names.add((String) component);
            }
        }
        return names;
    }

    @Test
    public void screenshotsWarnDartWhileArmed() throws Exception {
        // The permission lets the app register its screenshot observer and read image rows.
        // Without it, screenshotObserver would not be expected after setup.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Routes inserts at the MediaStore images URI to ImagesProvider under the media authority,
        // so the observer is notified of each fake screenshot.
        Robolectric.setupContentProvider(ImagesProvider.class, "media");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        DartSide dart = new DartSide(activity);
        String channel = "com.syvebex.screen_security/channel";
        assertNotNull(activity.screenshotObserver);
        screenshot("DCIM/Screenshots", "Screenshot_1.png", null);
        // The observer is registered from start, but nothing reaches Dart until setSecure arms it.
        assertTrue("not armed", dart.received.isEmpty());

        assertEquals(OK, dart.call(channel, "setSecure", args("enabled", true)));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        screenshot("DCIM/Camera", "IMG_1.jpg", null);
        // Its path is meant to match, but date_added is 12 s in the past, beyond the 10 s window.
        screenshot("Pictures/截屏", "old.png", System.currentTimeMillis() / 1000 - 12);
        assertTrue("no keyword, or older than 10 s", dart.received.isEmpty());
        screenshot("Pictures", "Screen_Capture.png", null);
        screenshot("Pictures", "screenshot-2.png", null);
        // The first matching insert warns Dart with a null argument. The second comes within the
        // 1.5 s cooldown and is dropped.
        assertEquals("second within 1.5 s dropped", Collections.singletonList("onScreenshotTaken null"), dart.received);
        // Moving the last warning time back by 1500 ms makes the cooldown elapse without waiting,
        // so the capture callback's warning is delivered.
        activity.lastScreenshotWarningMillis -= 1500;
        activity.screenCaptureCallback.onScreenCaptured();
        // The warning is posted to the main looper, so it is counted only after idling.
        ShadowLooper.idleMainLooper();
        assertEquals(2, dart.received.size());

        dart.call(channel, "setSecure", args("enabled", false));
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        controller.pause().stop();
        // Stopping unregisters both detectors and nulls their fields, and a restart registers the
        // observer again.
        assertNull(activity.screenshotObserver);
        assertNull(activity.screenCaptureCallback);
        controller.restart();
        assertNotNull(activity.screenshotObserver);
    }

    /**
     * Adds one image row with the given path, name and date_added in seconds. A null date leaves
     * the column empty, which the armed cases above expect to count as fresh. The main looper is
     * idled afterwards so the observer's change callback has run before any assertion.
     */
    private void screenshot(String path, String name, Long dateAdded) {
        ContentValues values = new ContentValues();
        values.put("relative_path", path);
        values.put("_display_name", name);
        values.put("date_added", dateAdded);
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void overlayShowsReusesAndHides() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        DartSide dart = new DartSide(activity);
        String channel = "com.syvebex.background_privacy/channel";
        assertEquals(OK, dart.call(channel, "setVisible", args("visible", true, "text", "Hidden")));
        // Keeps the first overlay frame so the next call can be checked to reuse the same view,
        // not build a new one.
        android.widget.FrameLayout overlay = activity.contentFrame;
        assertEquals("Hidden", activity.statusText.getText().toString());
        dart.call(channel, "setVisible", args("visible", true, "text", "Still hidden"));
        assertSame(overlay, activity.contentFrame);
        assertEquals("Still hidden", activity.statusText.getText().toString());
        dart.call(channel, "setVisible", args("visible", false));
        assertNull(activity.contentFrame);
        // Hiding detaches the view from its parent as well as clearing the field.
        assertNull(overlay.getParent());
        dart.call(channel, "setVisible", args("visible", true));
        // The overlay is shown again and the activity is paused and resumed. After idling, the
        // resume path is expected to have removed it.
        controller.pause().resume().postResume();
        ShadowLooper.idleMainLooper();
        assertNull(activity.contentFrame);
    }
}
