package com.example.flutter3_chat;

import io.flutter.plugin.common.MethodCall;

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
            MethodCall call = (MethodCall) message;
            received.add(channel + " " + call.method + " " + call.arguments);
        };
    }

    /** The reply envelope: [value], [code, message, details], or null for not implemented. */
    public Object call(String channel, String method, Object arguments) {
        Object[] reply = {"no reply"};
        messenger.sendFromDart(channel, new MethodCall(method, arguments), envelope -> reply[0] = envelope);
        ShadowLooper.idleMainLooper();
        return reply[0];
    }
}
