package app.ads2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import kr.co.dortanix.rulerandroid.R;

import setup.ChannelSettings;

/**
 * Notification helper for one context: the small icon, the lazily fetched NotificationManager and
 * the channel set-up.
 */
public final class ContextFactory {
    public final Context context;
    public NotificationManager notificationManager;

    public ContextFactory(Context context) {
        this.context = context;
    }

    public int getSmallIcon(Context context) {
        return R.drawable.ic_launcher;
    }

    /**
     * Creates (or updates) the channel that the settings describe. With deleteOldChannel, every
     * other channel of the app is deleted first. Channels exist from API 26 only.
     */
    public void applyChannel(ChannelSettings settings) {
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        if (settings.deleteOldChannel) {
            for (NotificationChannel old : notificationManager.getNotificationChannels()) {
                if (!old.getId().equals(settings.id)) {
                    notificationManager.deleteNotificationChannel(old.getId());
                }
            }
        }
        NotificationChannel channel = new NotificationChannel(settings.id, settings.name, settings.importance);
        channel.setDescription(settings.description);
        channel.setLockscreenVisibility(settings.lockscreenVisibility);
        channel.setShowBadge(settings.showBadge);
        notificationManager.createNotificationChannel(channel);
    }
}
