// Stand-in for NotificationCompat.Builder: builds a framework Notification from its fields.
package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;

public class NotificationBuilder {

    private final Context context;
    public String channelId;
    public CharSequence contentTitle, contentText;
    public int priority;
    public PendingIntent contentIntent;
    public final ArrayList<NotificationAction> actions = new ArrayList<>();
    /** Holds tickerText, icon and the flags added. */
    public final Notification notification = new Notification();

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public void addFlag(int flag) {
        notification.flags |= flag;
    }

    public Notification build() {
        Notification.Builder b = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        // contentTitle and contentText reach the framework builder uncut;
        // NotificationCompat.Builder's setters pass them through limitLength first.
        b.setContentTitle(contentTitle).setContentText(contentText).setPriority(priority)
                .setContentIntent(contentIntent).setTicker(notification.tickerText)
                .setSmallIcon(notification.icon);
        for (NotificationAction a : actions) {
            b.addAction(new Notification.Action.Builder(a.icon, a.title, a.actionIntent).build());
        }
        Notification built = b.build();
        built.flags |= notification.flags;
        return built;
    }

    /** Cuts text to 5120 characters. */
    public static CharSequence limitLength(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }
}
