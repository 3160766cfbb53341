// Stand-in for NotificationCompat.Action: an icon, a title and the intent it fires.
package notification;

import android.app.PendingIntent;

public class NotificationAction {

    public final int icon;
    public final CharSequence title;
    public final PendingIntent actionIntent;

    public NotificationAction(int icon, CharSequence title, PendingIntent actionIntent) {
        // The title is kept whole here; NotificationCompat.Action cuts it to 5120 characters.
        this.icon = icon;
        this.title = title;
        this.actionIntent = actionIntent;
    }
}
