/*
 * Stands in for the Dart end of a Flutter engine in Robolectric tests. It hooks the activity's
 * BinaryMessenger so calls from the app are recorded as method plus arguments, and it sends method
 * calls into the app as if from Dart. Both directions rely on idling the main looper, where
 * replies and calls are delivered. It also resets the push facade's static state through
 * reflection.
 */
package com.example.flutter3_chat;

import com.syvebex.vendorpush.VendorPushFacade;

import io.flutter.plugin.common.MethodCall;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import messaging.BinaryMessenger;

import org.robolectric.shadows.ShadowLooper;

/** Plays the Dart side in tests: calls a channel and records the calls the app makes to Dart. */
public final class DartSide {
    public final BinaryMessenger messenger;
    public final List<String> received = new ArrayList<>();

    public DartSide(MainActivity activity) {
        messenger = (BinaryMessenger) activity.getFlutterEngine().dartExecutor.binaryMessenger;
        messenger.dartSide = (channel, message, reply) -> {
            // Only MethodCall messages are expected; any other type throws ClassCastException
            // here.
            MethodCall call = (MethodCall) message;
            received.add(call.method + " " + call.arguments);
        };
    }

    /** The reply envelope: [value], [code, message, details], or null for not implemented. */
    public Object call(String channel, String method, Object arguments) {
        // The array lets the reply lambda write the result; if no reply arrives during idling, the
        // string no reply is returned.
        Object[] reply = {"no reply"};
        messenger.sendFromDart(channel, new MethodCall(method, arguments), envelope -> reply[0] = envelope);
        // Idling runs the work the call posted, so a reply given on the main looper is in place
        // before returning.
        ShadowLooper.idleMainLooper();
        return reply[0];
    }

    /** Idles the main looper until a call to Dart contains text, for results from worker threads. */
    public String await(String text) throws InterruptedException {
        // Up to 50 rounds of idling plus a 20 ms sleep, about one second, before giving up.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            for (String call : received) {
                if (call.contains(text)) {
                    return call;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no call with " + text + " in " + received);
    }

    /** Starts the push facade afresh, reporting to this Dart side as MainActivity has it. */
    public void resetPush(android.content.Context context) throws IllegalAccessException {
        resetPushFacade();
        // The facade is reset first so ensureContext starts from empty statics.
        VendorPushFacade.ensureContext(context);
        VendorPushFacade.setCallback(new push.VendorPushCallback(
                new io.flutter.plugin.common.MethodChannel(messenger, "com.syvebex.vendor_push/channel")));
    }

    /** The push facade keeps its state in statics, which outlive one test's application. */
    public static void resetPushFacade() throws IllegalAccessException {
        for (Field field : VendorPushFacade.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                field.setAccessible(true);
                Class<?> type = field.getType();
                // Non-final statics are set to false, 0L or null by type; a field of any other
                // primitive type would make set throw IllegalArgumentException.
                field.set(null, type == boolean.class ? false : type == long.class ? 0L : null);
            }
        }
    }

    public static void resetPushFacadeQuietly() {
        try {
            resetPushFacade();
        } catch (IllegalAccessException e) {
            // Turns the checked exception into an AssertionError so this can be called where
            // IllegalAccessException cannot be declared, such as in a lambda.
            throw new AssertionError(e);
        }
    }

    public static Object facadeField(String name) throws ReflectiveOperationException {
        Field field = VendorPushFacade.class.getDeclaredField(name);
        // setAccessible allows private statics to be read; a name that does not exist fails
        // earlier with NoSuchFieldException.
        field.setAccessible(true);
        return field.get(null);
    }
}
