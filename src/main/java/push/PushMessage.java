package push;

import android.content.Intent;

/**
 * One notification to post: what it opens, where and how it shows.
 */
public final class PushMessage {
    public Intent intent;
    public String channelId;
    public int notificationId;
    public boolean autoCancel;
    public boolean ongoing;
    public boolean silent;
    public String title;
    public String message;
    public int priority;
}
