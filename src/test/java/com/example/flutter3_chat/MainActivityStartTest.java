/*
 * Boots MainActivity under Robolectric and checks two things: the runtime built MainApplication,
 * so application start code ran first, and after setup the engine's binary messenger holds a
 * handler for each of the seven channel names the app serves to Dart.
 */
package com.example.flutter3_chat;

import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import messaging.BinaryMessenger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {
    @Test
    public void startRegistersTheSevenChannels() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The cast goes to the project's messaging.BinaryMessenger, because the loop needs its
        // hasHandler lookup.
        BinaryMessenger messenger = (BinaryMessenger) activity.getFlutterEngine().dartExecutor.binaryMessenger;
        for (String channel : new String[]{"com.syvebex.privacy/channel", "com.syvebex.vendor_push/channel",
                "com.example.flutter3_chat/honor_badge", "com.example/device_info", "com.example.flutter3_chat/app_icon",
                "com.syvebex.screen_security/channel", "com.syvebex.background_privacy/channel"}) {
            assertTrue(channel, messenger.hasHandler(channel));
        }
    }
}
