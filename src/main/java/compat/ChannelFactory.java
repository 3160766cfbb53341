/*
 * createChannel makes the notification channel with its fixed id and default importance; configure
 * then sets the description and lock-screen visibility on a channel it is given. Both use
 * NotificationChannel, which needs API 26.
 */
package compat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The notification channel of the clipboard service (API 26 and up).
 */
public final class ChannelFactory {

    /**
     * Private constructor: the class only holds static helpers.
     */
    private ChannelFactory() {
    }

    public static NotificationChannel createChannel() {
        return new NotificationChannel("com.solredor", "Clipboard sync",
                NotificationManager.IMPORTANCE_DEFAULT);
    }

    /** Describes the channel and keeps clipboard text off the lock screen. */
    public static void configure(NotificationChannel channel) {
        channel.setDescription("Shows the text received from your computer");
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    }
}
