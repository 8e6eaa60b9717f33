/*
 * Adapts the push facade's callback interface to a Flutter MethodChannel, turning each event into
 * one method call named after the callback. Each call passes a null result, so replies and errors
 * from Dart are never observed.
 */
package push;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the push facade's tokens, errors and opened notifications to Dart on the push channel.
 */
public final class VendorPushCallback implements com.syvebex.vendorpush.VendorPushCallback {
    public final MethodChannel channel;

    public VendorPushCallback(MethodChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onToken(String kind, String token, String rawJson) {
        // A new map per call keeps the arguments of separate events apart.
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("kind", kind);
        arguments.put("token", token);
        arguments.put("alias", rawJson);
        channel.invokeMethod("onToken", arguments, null);
    }

    @Override
    public void onError(String kind, String message) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("kind", kind);
        arguments.put("message", message);
        channel.invokeMethod("onError", arguments, null);
    }

    @Override
    public void onNotificationOpened(String rawExtrasOrPayload) {
        // The raw string is the whole argument, not wrapped in a map like the other two events.
        channel.invokeMethod("onNotificationOpened", rawExtrasOrPayload, null);
    }
}
