/*
 * Runs one scripted session. main hands the arguments to a single JUnit test through a system
 * property. The test applies device options, can store consent and rerun Application.onCreate,
 * registers the image provider, builds MainActivity and replaces the Dart end of its messenger
 * with a printer. Once the activity is visible, each input line either simulates a device event or
 * sends a method call as if from Dart. settle drains the main looper after every step, so the
 * output of one line is printed before the next line is read.
 */
package com.example.flutter3_chat.start;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.provider.Settings;

import com.alibaba.fastjson.JSON;
import com.example.flutter3_chat.MainActivity;
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;
import com.syvebex.vendorpush.OppoMessageService;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import messaging.BinaryMessenger;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric from its manifest and plays the Dart side and the device:
 * reads one line a call from standard input and prints every reply and every call the app makes
 * to Dart. See README.md for the lines and options.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        // The run happens in Robolectric's own class loader, so the options travel as a property.
        System.setProperty("start.options", String.join("\n", args));
        // Request.method runs only the run test. A thrown exception counts as a failure, so the
        // process exits with 1.
        boolean ok = new JUnitCore().run(Request.method(Start.class, "run")).wasSuccessful();
        System.exit(ok ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(app, MainActivity.class);
        boolean consent = false;
        String joined = System.getProperty("start.options", "");
        // Splitting on the newline that main joined with restores the argument array, and an unset
        // property means no options.
        String[] options = joined.isEmpty() ? new String[0] : joined.split("\n");
        for (int i = 0; i < options.length; i++) {
            // value is the following argument, or empty at the end. Options that take a value skip
            // it with i++, and --consent takes none.
            String value = i + 1 < options.length ? options[i + 1] : "";
            switch (options[i]) {
                case "--manufacturer": ShadowBuild.setManufacturer(value); i++; break;
                case "--brand": ShadowBuild.setBrand(value); i++; break;
                case "--consent": consent = true; break;
                case "--grant": Shadows.shadowOf(app).grantPermissions(value); i++; break;
                case "--android-id":
                    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, value);
                    i++;
                    break;
                case "--extra":
                    // The value must contain an '='. The key is the text before the first one, and
                    // everything after it, further '=' included, becomes the extra's value.
                    launch.putExtra(value.substring(0, value.indexOf('=')), value.substring(value.indexOf('=') + 1));
                    i++;
                    break;
                // An unknown flag fails the test, which makes main exit with 1.
                default: throw new IllegalArgumentException("unknown option " + options[i]);
            }
        }
        if (consent) {
            // The process starts again with the consent stored, as after the user granted it.
            app.getSharedPreferences("privacy_consent", 0).edit().putString("policy_version", "2026-07-24-v2").commit();
            app.onCreate();
        }
        // Registers ImagesProvider under the media authority that MediaStore uris use, so
        // screenshot lines reach it.
        Robolectric.setupContentProvider(ImagesProvider.class, "media");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch);
        controller.create();
        MainActivity activity = controller.get();
        BinaryMessenger messenger = (BinaryMessenger) activity.getFlutterEngine().dartExecutor.binaryMessenger;
        // The printer is set after create but before start, so calls to Dart from start onward are
        // printed. It never answers, so the app's calls get no reply.
        messenger.dartSide = (channel, message, reply) -> {
            MethodCall call = (MethodCall) message;
            System.out.println("dart <- " + channel + " " + call.method + " " + JSON.toJSONString(call.arguments));
        };
        controller.start().resume().postResume().visible();
        // Lets the startup work queued by the lifecycle calls run before any input is read.
        settle();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            // Blank lines and lines starting with # are skipped, so a script can carry comments.
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            // The limit of 3 keeps the JSON arguments whole even when they contain spaces: "chat
            // send {"a": 1}" gives the channel chat, the method send and {"a": 1}.
            String[] parts = line.split("\\s+", 3);
            if (parts[0].equals("device")) {
                device(controller, Arrays.copyOfRange(parts, 1, parts.length));
            } else {
                // A line with only a channel and a method sends null arguments.
                Object arguments = parts.length > 2 ? JSON.parse(parts[2]) : null;
                // The reply envelope is printed through PrintingResult, so each call produces an
                // ok, error or not implemented line.
                messenger.sendFromDart(parts[0], new MethodCall(parts[1], arguments),
                        envelope -> MethodChannel.deliver(envelope, new PrintingResult()));
            }
            // Settling after every line makes the replies and any calls to Dart appear before the
            // next line runs.
            settle();
        }
    }

    /**
     * parts holds the device word and the rest of the line, and the rest may contain spaces
     * because the line was split only three ways.
     */
    private static void device(ActivityController<MainActivity> controller, String[] parts) {
        Application app = RuntimeEnvironment.getApplication();
        String what = parts[0];
        String rest = parts.length > 1 ? parts[1] : "";
        switch (what) {
            case "xiaomi-token":
                // Token and click lines become the broadcasts that each push SDK's receiver
                // listens for, with rest as the token or click payload.
                app.sendBroadcast(PushMessageReceiver.newCommandIntent(app, "register", 0L, List.of(rest)));
                break;
            case "xiaomi-click":
                app.sendBroadcast(PushMessageReceiver.newNotificationClickedIntent(app, rest, null));
                break;
            case "vivo-token":
                app.sendBroadcast(OpenClientPushMessageReceiver.newRegIdIntent(app, rest));
                break;
            case "vivo-click":
                // The click extras are parsed from rest as a JSON object of strings, and an empty
                // rest passes null.
                app.sendBroadcast(OpenClientPushMessageReceiver.newNotificationClickedIntent(app, stringMap(rest)));
                break;
            case "oppo-message":
                // The message service is built and given one start command directly, with an
                // intent carrying rest, instead of going through a broadcast.
                Robolectric.buildService(OppoMessageService.class, CompatibleDataMessageCallbackService.newDataMessageIntent(
                        app, OppoMessageService.class, "1", "", rest, null)).create().startCommand(0, 1);
                System.out.println("OppoMessageService processed the data message");
                break;
            case "screenshot": {
                ContentValues values = new ContentValues();
                // The relative path is everything before the last slash:
                // "Pictures/Screenshots/a.png" gives "Pictures/Screenshots" and "a.png". With no
                // slash the path is empty and rest is the whole name.
                int slash = rest.lastIndexOf('/');
                values.put("relative_path", slash < 0 ? "" : rest.substring(0, slash));
                values.put("_display_name", rest.substring(slash + 1));
                // Inserting through the resolver reaches ImagesProvider, whose change notification
                // reaches any observer the app registered for images.
                app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                break;
            }
            case "capture":
                // Capture only calls back if the activity registered a callback, and otherwise
                // prints that none exists.
                if (controller.get().screenCaptureCallback != null) {
                    controller.get().screenCaptureCallback.onScreenCaptured();
                } else {
                    System.out.println("no screen capture callback registered");
                }
                break;
            case "background":
                // Background and foreground move the activity through stop and restart, so
                // foreground assumes an earlier background line.
                controller.pause().stop();
                break;
            case "foreground":
                controller.restart().resume().postResume();
                break;
            case "wait":
                // Advances the main looper's clock by rest milliseconds, running whatever falls
                // due. rest must be a whole number.
                ShadowLooper.idleMainLooper(Long.parseLong(rest), TimeUnit.MILLISECONDS);
                break;
            default:
                // Unknown device words are only printed, unlike unknown options, which end the
                // run.
                System.out.println("unknown device line: " + what);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> stringMap(String json) {
        // An empty rest gives null. Otherwise the parsed JSON object is cast unchecked, and its
        // values are assumed to be strings.
        return json.isEmpty() ? null : (Map<String, String>) (Map<?, ?>) JSON.parseObject(json);
    }

    /** Runs what the main thread has queued, giving worker threads a moment to post theirs. */
    private static void settle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        // The sleep gives background threads time to post to the main looper before the second
        // drain. Work posted after that waits for the next settle.
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Prints each reply on one line: ok with the result as JSON, error with code and message (the
     * details are not printed), or not implemented.
     */
    private static final class PrintingResult implements MethodChannel.Result {
        @Override
        public void success(Object result) {
            System.out.println("ok " + JSON.toJSONString(result));
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            System.out.println("error " + errorCode + " " + errorMessage);
        }

        @Override
        public void notImplemented() {
            System.out.println("not implemented");
        }
    }
}
