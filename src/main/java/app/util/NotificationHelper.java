package app.util;

import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.briberio.datasolution.R;

/**
 * The app's notification helper: posts a notification on one of the channels SplashActivity
 * creates ("update", "upload", "location"). A notification posted again under the same id
 * replaces the earlier one.
 */
public class NotificationHelper {

    public static void show(Context context, String channelId, String title, String text,
                            boolean ongoing, int notificationId) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(text)
                .setOngoing(ongoing)
                .setAutoCancel(!ongoing);
        NotificationManagerCompat.from(context).notify(notificationId, builder.build());
    }
}
