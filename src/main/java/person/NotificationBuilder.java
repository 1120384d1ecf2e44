package person;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/** Takes a notification field by field, as NotificationService sets them, and builds it with androidx.core. */
public final class NotificationBuilder {
    public final Notification notification = new Notification();
    public CharSequence contentText;
    public int priority;
    public String category;
    private final NotificationCompat.Builder builder;

    public NotificationBuilder(Context context, String channelId) {
        builder = new NotificationCompat.Builder(context, channelId);
    }

    /** Text as a notification keeps it: at most 5120 characters. */
    public static CharSequence textOf(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public Notification build() {
        return builder.setSmallIcon(notification.icon)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setContentText(contentText).setPriority(priority).setCategory(category).build();
    }
}
