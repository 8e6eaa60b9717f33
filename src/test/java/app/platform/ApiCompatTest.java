package app.platform;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiCompatTest {

    @Test
    public void everyChannelIsTheFixedSilentChannelUnderItsGivenName() {
        NotificationChannel channel = ApiCompat.createNotificationChannel("Location");
        assertEquals("geolocator_channel_01", channel.getId());
        assertEquals("geolocator_channel_01", ApiCompat.createNotificationChannel("Other").getId());
        assertEquals("Location", channel.getName());
        assertEquals(NotificationManager.IMPORTANCE_NONE, channel.getImportance());
        ApiCompat.setLockscreenPrivate(channel);
        assertEquals(Notification.VISIBILITY_PRIVATE, channel.getLockscreenVisibility());
    }
}
