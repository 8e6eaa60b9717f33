/*
 * Exercises the vendor push channel and VendorPushFacade: initialization per manufacturer, token
 * and alias messages sent to Dart, the OPPO register callback, cooldowns, and how notification
 * payloads are normalized, stored and consumed. Each test sets the manufacturer with ShadowBuild
 * before building MainActivity, because the facade chooses its vendor path from it. DartSide
 * carries calls in and records the outgoing method names with their arguments as strings in
 * received. The facade keeps static state, so it is reset before every test. Results often arrive
 * through posted tasks, which is why the main looper is idled or await is used before reading
 * received.
 */
package com.example.flutter3_chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.util.Log;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.huawei.hms.aaid.HmsInstanceId;
import com.syvebex.vendorpush.PushActionRunnable;
import com.syvebex.vendorpush.VendorPushConfig;
import com.syvebex.vendorpush.VendorPushFacade;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    private static final String PUSH = "com.syvebex.vendor_push/channel";

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void resetFacade() throws Exception {
        // The facade's state is static and would otherwise carry tokens, aliases and init flags
        // from one test into the next.
        DartSide.resetPushFacade();
    }

    /**
     * The manufacturer must be set before the activity starts, since setup is where the channel
     * and facade are created for the current brand.
     */
    private static DartSide start(String manufacturer) {
        ShadowBuild.setManufacturer(manufacturer);
        return new DartSide(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    private static Map<String, Object> credentials(String... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /**
     * The newest message sent to Dart. It throws if nothing was received yet.
     */
    private static String last(DartSide dart) {
        return dart.received.get(dart.received.size() - 1);
    }

    @Test
    public void xiaomiTokenReachesDartAndAliasesAreResent() {
        DartSide dart = start("Xiaomi");
        // An empty app id still answers success, but no registration starts and nothing is sent to
        // Dart.
        assertEquals(Collections.singletonList(null), dart.call(PUSH, "initialize", credentials("xiaomiAppId", "")));
        assertTrue(dart.received.isEmpty());
        dart.call(PUSH, "initialize", credentials("xiaomiAppId", "2882", "xiaomiAppKey", "5123"));
        ShadowLooper.idleMainLooper();
        // The token is delivered through a posted task, hence the idle before reading the last
        // message.
        assertTrue(last(dart), last(dart).startsWith("onToken") && last(dart).contains("kind=XIAOMI"));
        int count = dart.received.size();
        dart.call(PUSH, "setUserAlias", "   ");
        dart.call(PUSH, "setUserAlias", 7);
        // A blank alias and a non-String alias are both ignored, so no new alias message is sent.
        assertEquals(count, dart.received.size());
        dart.call(PUSH, "setUserAlias", "alice");
        // Setting an alias resends the registration to Dart, carrying the alias alongside the
        // XIAOMI kind.
        assertTrue(last(dart).contains("alias=alice") && last(dart).contains("kind=XIAOMI"));
        dart.call(PUSH, "clearUserAlias", null);
        assertTrue(last(dart).contains("alias=null"));
    }

    @Test
    public void eachBrandRegistersThroughItsSdk() throws Exception {
        DartSide oppo = start("OPPO");
        oppo.call(PUSH, "initialize", credentials("oppoAppKey", "key", "oppoAppSecret", "secret"));
        // The regex keeps only the token=… field of the OPPO message, which must equal the id
        // HeytapPushManager reports.
        assertEquals("token=" + HeytapPushManager.getRegisterID(), oppo.await("kind=OPPO").replaceAll(".*(token=[^,}]*).*", "$1"));
        DartSide vivo = start("vivo");
        vivo.call(PUSH, "initialize", null);
        vivo.await("kind=VIVO");
        DartSide honor = start("HONOR");
        honor.call(PUSH, "initialize", null);
        honor.await("kind=HONOR");
        DartSide unknown = start("Acme");
        unknown.call(PUSH, "initialize", null);
        // A manufacturer without a vendor path reports an error of kind UNKNOWN rather than a
        // token.
        unknown.await("onError {kind=UNKNOWN");
    }

    @Test
    public void huaweiAppIdComesFromOverrideStoredValueOrManifest() throws Exception {
        DartSide dart = start("HUAWEI");
        dart.call(PUSH, "initialize", null);
        // With no id in the arguments, in storage or in the manifest, HUAWEI initialization
        // reports the missing app id.
        assertTrue(dart.await("kind=HUAWEI").contains("missing huawei app id"));
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        info.applicationInfo.metaData = new Bundle();
        // The meta-data value carries an appid= prefix. The expected token below is requested with
        // just 12345, so the prefix is stripped.
        info.applicationInfo.metaData.putString("com.huawei.hms.client.appid", "appid=12345");
        shadowOf(app.getPackageManager()).installPackage(info);
        dart.received.clear();
        dart.call(PUSH, "initialize", null);
        assertTrue(dart.await("onToken").contains(HmsInstanceId.getInstance(app).getToken("12345", "HCM")));
        dart.received.clear();
        dart.call(PUSH, "initialize", credentials("huaweiAppId", "999"));
        // An id passed in the arguments overrides the manifest value.
        assertTrue(dart.await("onToken").contains(HmsInstanceId.getInstance(app).getToken("999", "HCM")));
        dart.resetPush(app);
        dart.received.clear();
        // After the reset, no id is passed, yet the 999 from the previous call is still used,
        // because it was stored.
        dart.call(PUSH, "initialize", null);
        assertTrue("stored override wins over meta-data",
                dart.await("onToken").contains(HmsInstanceId.getInstance(app).getToken("999", "HCM")));
    }

    @Test
    public void oppoTokenRulesAndRecoverySteps() throws Exception {
        DartSide dart = start("OPPO");
        dart.call(PUSH, "initialize", credentials("oppoAppKey", "key", "oppoAppSecret", "secret"));
        dart.await("kind=OPPO");
        // Reads the facade's private OPPO callback, so onRegister can be fed directly.
        ICallBackResultService callback = (ICallBackResultService) DartSide.facadeField("oppoPushCallback");
        // Each row is a result code, the three string arguments and the expected token. A bare
        // fourth argument, a data.regId inside JSON, a top-level register_id, and a raw third
        // argument taken verbatim with code 0 are all accepted.
        String[][] cases = {{"0", null, "", "from-h", "from-h"}, {"1", "{\"data\":{\"regId\":\"nested\"}}", null, null, "nested"},
                {"2", null, "{\"register_id\":\"top\"}", null, "top"},
                {"0", "", "{\"register_id\":\"json-i\"}", null, "{\"register_id\":\"json-i\"}"}};
        for (String[] c : cases) {
            // Each case starts from reset push state, so every token is sent afresh.
            dart.resetPush(app);
            callback.onRegister(Integer.parseInt(c[0]), c[1], c[2], c[3]);
            ShadowLooper.idleMainLooper();
            assertTrue(last(dart), last(dart).contains("token=" + c[4]));
        }
        callback.onRegister(3, "not json", null, null);
        ShadowLooper.idleMainLooper();
        // A non-zero code whose text is not JSON becomes an error message carrying the code and
        // the raw text.
        assertTrue(dart.received.stream().anyMatch(call -> call.contains("message=code=3 not json")));

        // getRegisterID recovery: too short or equal to the alias is not a token.
        dart.resetPush(app);
        // Stores an alias so that a register id equal to it can be shown to be rejected.
        app.getSharedPreferences("vendor_push_sdk", 0).edit().putString("user_alias", "user-alias").commit();
        dart.received.clear();
        for (String id : new String[]{"abc", "user-alias"}) {
            HeytapPushManager.setRegisterID(id);
            new PushActionRunnable("test", 5).run();
            ShadowLooper.idleMainLooper();
        }
        // Neither the three-character id nor the id equal to the stored alias was treated as a
        // token, so Dart received nothing.
        assertTrue(dart.received.isEmpty());
        HeytapPushManager.setRegisterID("regid-1234");
        new PushActionRunnable("test", 2).run();
        ShadowLooper.idleMainLooper();
        assertTrue(last(dart).contains("token=regid-1234"));
    }

    @Test
    public void oppoRetryRegisterWaits25Seconds() throws Exception {
        ShadowBuild.setManufacturer("OPPO");
        // Initializes the facade directly, without an activity, because only the retry cooldown
        // and its log lines are checked.
        VendorPushFacade.init(app, new VendorPushConfig.Builder().oppo("key", "secret").build());
        VendorPushFacade.setUserAlias("a");
        VendorPushFacade.setUserAlias("b");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("VendorPush");
        // The second alias change comes within the cooldown, so exactly one skip is logged.
        assertEquals(1, logs.stream().filter(item -> item.msg.contains("skip cooldown")).count());
        java.lang.reflect.Field retryAt = VendorPushFacade.class.getDeclaredField("lastOppoRetryRegisterAtMs");
        retryAt.setAccessible(true);
        // Moves the last retry time back 25,001 ms, just past the 25 s cooldown, so the next alias
        // change is not skipped.
        retryAt.set(null, System.currentTimeMillis() - 25_001L);
        VendorPushFacade.setUserAlias("c");
        assertEquals(1, ShadowLog.getLogsForTag("VendorPush").stream().filter(item -> item.msg.contains("skip cooldown")).count());
    }

    @Test
    public void notificationPayloadIsNormalizedAndConsumedOnce() {
        DartSide dart = start("Acme");
        // Each row is a raw payload and the expected stored form. A padded JSON object is trimmed
        // and kept, while plain text and a JSON array are wrapped under payload. Empty and null
        // store nothing.
        String[][] cases = {{" {\"a\":1} ", "{\"a\":1}"}, {"hello", "{\"payload\":\"hello\"}"}, {"[1]", "{\"payload\":\"[1]\"}"}, {"", null}, {null, null}};
        for (String[] c : cases) {
            VendorPushFacade.recordNotificationOpened(app, c[0]);
            assertEquals(Collections.singletonList(c[1]), dart.call(PUSH, "getInitialNotification", null));
            // The second read gives null, so a payload is handed out once.
            assertEquals(Collections.singletonList(null), dart.call(PUSH, "getInitialNotification", null));
        }
        // Only the three non-empty payloads produced an opened event for Dart.
        assertEquals(Arrays.asList("onNotificationOpened {\"a\":1}", "onNotificationOpened {\"payload\":\"hello\"}",
                "onNotificationOpened {\"payload\":\"[1]\"}"), dart.received);
    }

    @Test
    public void receiversOpenTheAppWithThePayload() {
        DartSide dart = start("vivo");
        Map<String, String> extras = Collections.singletonMap("chat", "42");
        // The blank content is passed over, and the payload is built from the extras map instead.
        app.sendBroadcast(PushMessageReceiver.newNotificationClickedIntent(app, " ", extras));
        app.sendBroadcast(OpenClientPushMessageReceiver.newNotificationClickedIntent(app, Collections.singletonMap("call_id", "7")));
        app.sendBroadcast(OpenClientPushMessageReceiver.newRegIdIntent(app, "vivo-reg"));
        app.sendBroadcast(PushMessageReceiver.newCommandIntent(app, "register", 0L, Collections.singletonList("mi-reg")));
        // A register command with result code 1 yields no token, so received ends at four entries.
        app.sendBroadcast(PushMessageReceiver.newCommandIntent(app, "register", 1L, Collections.singletonList("failed")));
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("onNotificationOpened {\"chat\":\"42\"}", "onNotificationOpened {\"call_id\":\"7\"}"),
                dart.received.subList(0, 2));
        assertTrue(dart.received.get(2).contains("token=vivo-reg") && dart.received.get(3).contains("token=mi-reg"));
        assertEquals(4, dart.received.size());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("{\"call_id\":\"7\"}", opened.getStringExtra(VendorPushFacade.EXTRA_NOTIFICATION_PAYLOAD));
        // The app is opened from a receiver context, which needs FLAG_ACTIVITY_NEW_TASK to start
        // an activity.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void mainActivityFindsThePayloadInTheIntentExtras() {
        // Each row is up to two extras, as key and value, then the payload expected from the
        // launch intent. A JSON payload is taken as is, blank values give nothing, data wins over
        // payload, and a non-string extra is skipped while a Bundle becomes a JSON object. A
        // push_type extra keeps the whole extras as JSON, and unrelated keys give nothing.
        Object[][] cases = {
                {"vendor_push_payload", "{\"x\":1}", null, null, "{\"x\":1}"},
                {"vendor_push_payload", " ", "data", "  ", null},
                {"data", "first", "payload", "plain", "{\"payload\":\"first\"}"},
                {"extra", 5, "extras", bundle("k", "v"), "{\"k\":\"v\"}"},
                {"push_type", "call", "other", "y", null},
                {"other", "y", null, null, null}};
        MainActivity activity = null;
        for (Object[] c : cases) {
            // Each launch must start with no pending payload, or the consume below could read one
            // left by the previous row.
            DartSide.resetPushFacadeQuietly();
            Intent intent = new Intent(app, MainActivity.class);
            Bundle extras = new Bundle();
            put(extras, (String) c[0], c[1]);
            put(extras, (String) c[2], c[3]);
            intent.putExtras(extras);
            activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            String expected = (String) c[4];
            if (c[0].equals("push_type")) {
                assertTrue(VendorPushFacade.consumePendingNotification(app).contains("\"push_type\":\"call\""));
            } else {
                assertEquals(expected, VendorPushFacade.consumePendingNotification(app));
            }
        }
        DartSide dart = new DartSide(activity);
        // A payload arriving through onNewIntent goes straight to Dart as an opened event, with no
        // consent or initialize call first.
        activity.onNewIntent(new Intent().putExtra("app_message", "{\"n\":2}"));
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList("onNotificationOpened {\"n\":2}"), dart.received);
        VendorPushFacade.consumePendingNotification(app);
    }

    private static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * A null key skips the pair, so rows can carry a single extra. Values other than Bundle,
     * Integer or String fail the String cast.
     */
    private static void put(Bundle bundle, String key, Object value) {
        if (key == null) {
            return;
        }
        if (value instanceof Bundle) {
            bundle.putBundle(key, (Bundle) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else {
            bundle.putString(key, (String) value);
        }
    }

    @Test
    public void earlyInitRunsOnlyWithTheCurrentConsent() throws Exception {
        ShadowBuild.setManufacturer("HONOR");
        // The current version comes last, so the two cases that must not initialize are checked
        // before any run that should set the flag.
        for (String version : new String[]{null, "2026-01-01-v1", "2026-07-24-v2"}) {
            app.getSharedPreferences("privacy_consent", Context.MODE_PRIVATE).edit().putString("policy_version", version).commit();
            app.onCreate();
            // onCreate is invoked again for each stored version. Early HONOR init is expected only
            // when the stored consent matches the current policy version.
            assertEquals(version, "2026-07-24-v2".equals(version), DartSide.facadeField("honorSdkInitialized"));
        }
    }
}
