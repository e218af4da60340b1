package kr.co.dortanix.firebase.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViews;

import app.ads2.AdLog;
import app.ads2.NotificationHelper;
import app.ads2.NotificationHelperFactory;

import b0.t;
import b0.u_2;

import c6.d_2;

import c7.s_2;

import com.google.android.gms.internal.measurement.m4_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import f.z0_2;

import h4.i_2;

import i0.j_2;

import kr.co.dortanix.rulerandroid.R;

import notify.PushNotifier;

import prefs.AppPrefs;

import push.ConsentPrefs;
import push.PushMessage;

import q.k_2;

import recommend.RecommendationManager;

/**
 * Receives FCM data messages and posts a notification with the title and body in the device
 * language. The notification opens either the pushed link or an activity class stored in
 * preferences.
 */
public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
    public PushNotifier notifier;

    @Override
    public final void d(String token) {
        AdLog.log("FCM", "onNewToken");
    }

    @Override
    public final void c(s_2 remoteMessage) {
        AdLog.log("remoteMessage=", "" + remoteMessage.toString());
        // Each message gets a fresh notifier, replacing whatever the previous message left in the
        // field.
        PushNotifier pushNotifier = new PushNotifier(new PushMessage());
        this.notifier = pushNotifier;
        pushNotifier.listener = new z0_2(28, this);
        Context context = getApplicationContext();

        // Becomes true only once an intent is resolved. Any exception while reading the payload
        // leaves it false, so nothing is posted.
        boolean ready = false;
        try {
            AdLog.debug("FCM", "remoteMessage.getData() : " + remoteMessage.c());
            RecommendationManager manager = RecommendationManager.getInstance(context.getApplicationContext());
            // An unset flag counts as on, so messages show until the user turns them off.
            if (manager.getBoolean(manager.fcmOnKey, true)) {
                // Messages with no data entries are ignored.
                if (remoteMessage.c() != null && ((k_2) remoteMessage.c()).s > 0) {
                    AdLog.debug("FCM", "sendPushNotification");
                    Log.d("b", "sendPushNotification");
                    String channelId = (String) ((k_2) remoteMessage.c()).getOrDefault("channel_id", null);
                    String title = (String) ((k_2) remoteMessage.c()).getOrDefault("title", null);
                    String title_en = (String) ((k_2) remoteMessage.c()).getOrDefault("title_en", null);
                    String message = (String) ((k_2) remoteMessage.c()).getOrDefault("message", null);
                    String message_en = (String) ((k_2) remoteMessage.c()).getOrDefault("message_en", null);
                    String link = (String) ((k_2) remoteMessage.c()).getOrDefault("link", null);
                    String test = (String) ((k_2) remoteMessage.c()).getOrDefault("test", null);
                    Context localeContext = context.getApplicationContext();
                    int sdkInt = Build.VERSION.SDK_INT;
                    // On a Korean device the Korean fields overwrite the _en ones. Everyone else
                    // gets the _en fields, which stay null if the payload omits them.
                    if ((sdkInt >= 24 ? j_2.f(localeContext.getResources().getConfiguration().getLocales())
                            : localeContext.getResources().getConfiguration().locale).getLanguage().equals("ko")) {
                        title_en = title;
                        message_en = message;
                    }
                    Context languageContext = context.getApplicationContext();
                    String language = (sdkInt >= 24 ? j_2.f(languageContext.getResources().getConfiguration().getLocales())
                            : languageContext.getResources().getConfiguration().locale).getLanguage();
                    String key = "etc";
                    // Checked in this order; any unlisted language is reported as "etc". For
                    // example, a Japanese device logs the event "FcmLn_ja".
                    if (language.contains("ko")) {
                        key = "ko";
                    } else if (language.contains("ja")) {
                        key = "ja";
                    } else if (language.contains("en")) {
                        key = "en";
                    } else if (language.contains("zh")) {
                        key = "zh";
                    }
                    try {
                        FirebaseAnalytics.getInstance(context.getApplicationContext())
                                .a(i_2.b(context.getApplicationContext(), null), "FcmLn_" + key);
                    } catch (Exception e) {
                        e.printStackTrace();
                        d_2.a().b(e);
                    }
                    PushMessage i = this.notifier.message;
                    i.intent = null;
                    // The link is used only when "test" is exactly "N" and the link is non-empty.
                    // Otherwise the stored class name is tried.
                    if (test != null && test.equals("N") && link != null && !link.equals("")) {
                        i.intent = new Intent("android.intent.action.VIEW");
                        i.intent.setData(Uri.parse(link));
                    } else {
                        AppPrefs appPrefs = AppPrefs.getInstance(context.getApplicationContext());
                        String classPathNm = appPrefs.getString(appPrefs.classPathKey, "");
                        Log.d("FCM", "classPathNm=" + classPathNm);
                        if (m4_2.i(classPathNm)) {
                            try {
                                // A missing or unloadable class leaves the intent null, which
                                // leads to the "FcmNullIntent" event instead of a notification.
                                i.intent = new Intent(context, Class.forName(classPathNm)).setAction("ACTION_FCM_OPEN");
                            } catch (Exception e) {
                                d_2.a().b(e);
                                e.printStackTrace();
                            }
                        }
                    }
                    if (i.intent != null) {
                        // 268468224 is 0x10008000, FLAG_ACTIVITY_NEW_TASK |
                        // FLAG_ACTIVITY_CLEAR_TASK. The launch comes from a service and replaces
                        // any existing task.
                        i.intent.setFlags(268468224);
                        ConsentPrefs consentPrefs = ConsentPrefs.getInstance(context.getApplicationContext());
                        // This is the channel id stored by the intro screen. If it was never
                        // stored, this is an empty string.
                        i.channelId = consentPrefs.getString(consentPrefs.defaultChannelIdKey, "");
                        // Identical message text gives the same id, so a repeat replaces the
                        // earlier notification instead of stacking. A null text always uses id 0.
                        i.notificationId = message_en != null ? message_en.hashCode() : 0;
                        i.autoCancel = true;
                        i.ongoing = false;
                        i.silent = false;
                        i.title = title_en;
                        i.message = message_en;
                        i.priority = 1;
                        ready = true;
                    } else {
                        Bundle b = i_2.b(context.getApplicationContext(), null);
                        FirebaseAnalytics.getInstance(context.getApplicationContext()).a(b, "FcmNullIntent");
                    }
                }
            } else {
                Log.d("b", "FcmOn = false");
                AdLog.debug("FCM", "FcmOn = false");
            }
        } catch (Exception e) {
            d_2.a().b(e);
            e.printStackTrace();
        }
        if (ready) {
            PushNotifier currentNotifier = this.notifier;
            z0_2 listener = currentNotifier.listener;
            if (listener != null) {
                FirebaseMessagingService firebaseMessagingService = (FirebaseMessagingService) listener.r;
                PushMessage pushMessage = firebaseMessagingService.notifier.message;
                Intent intent = pushMessage.intent;
                NotificationHelper noReceiverHelper = NotificationHelperFactory.createFactory(firebaseMessagingService.getApplicationContext());
                // The notification id doubles as the request code, so distinct messages keep
                // distinct pending intents. 67108864 is FLAG_IMMUTABLE on API 23 and up; older
                // versions use 134217728, FLAG_UPDATE_CURRENT.
                PendingIntent activity = PendingIntent.getActivity(noReceiverHelper.context.getApplicationContext(), pushMessage.notificationId, intent, Build.VERSION.SDK_INT >= 23 ? 67108864 : 134217728);
                Context context2 = noReceiverHelper.context;
                RemoteViews remoteViews = new RemoteViews(context2.getPackageName(), R.layout.common_noti_big_content);
                remoteViews.setTextViewText(R.id.txtNotiTitle, pushMessage.title);
                remoteViews.setTextViewText(R.id.txtNotiContent, pushMessage.message);
                remoteViews.setImageViewResource(R.id.imgNotiIcon, noReceiverHelper.getSmallIcon(context2));
                t builder = new t(context2.getApplicationContext(), pushMessage.channelId);
                builder.e = t.b(pushMessage.title);
                builder.f = t.b(pushMessage.message);
                builder.t.icon = noReceiverHelper.getSmallIcon(context2);
                builder.f(new u_2());
                builder.c(16, pushMessage.autoCancel);
                builder.c(2, pushMessage.ongoing);
                if (pushMessage.silent) {
                    builder.t.vibrate = new long[]{0};
                    builder.e(null);
                }
                builder.j = pushMessage.priority;
                builder.g = activity;
                builder.q = remoteViews;
                builder.k = false;
                NotificationHelper noReceiverHelper2 = NotificationHelperFactory.createFactory(firebaseMessagingService.getApplicationContext());
                Notification notification = builder.a();
                if (noReceiverHelper2.notificationManager == null) {
                    // The system service is looked up lazily the first time the helper posts.
                    noReceiverHelper2.notificationManager = (NotificationManager) noReceiverHelper2.context.getSystemService("notification");
                }
                noReceiverHelper2.notificationManager.notify(pushMessage.notificationId, notification);
            }
        }
    }
}
