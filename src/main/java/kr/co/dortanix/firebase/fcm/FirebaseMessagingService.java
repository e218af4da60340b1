/*
 * Turns each incoming Firebase data message into a notification that opens either a link or the
 * app's stored launcher activity. onMessageReceived first creates a fresh PushNotifier around an
 * empty PushMessage and stores it in the notifier field. A guarded block then fills that message
 * and sets a local ready flag only once an intent exists. A second stage reads the message back
 * through notifier.service and posts it. Nothing is posted when the push preference is off, the
 * data map is empty or no intent could be built, and exceptions in the first stage are sent to
 * Crashlytics and leave ready false.
 */
package kr.co.dortanix.firebase.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import app.ads2.AdLog;
import app.ads2.ContextFactory;
import app.ads2.ProcessInfoHelper;

import androidx.core.app.NotificationCompat;

import bundle.BundleUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.RemoteMessage;

import kr.co.dortanix.rulerandroid.R;

import notify.PushNotifier;

import prefs.AppPrefs;

import push.ConsentPrefs;
import push.PushMessage;

import recommend.RecommendationManager;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
    /**
     * Replaced on every received message; the posting stage reads its message back through this
     * field, so it has to be assigned before ready is checked.
     */
    public PushNotifier notifier;

    @Override
    public final void onNewToken(String token) {
        // Only logs; the new token is not stored or sent anywhere by this method.
        AdLog.log("FCM", "onNewToken");
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        AdLog.log("remoteMessage=", "" + remoteMessage.toString());
        PushNotifier pushNotifier = new PushNotifier(new PushMessage());
        this.notifier = pushNotifier;
        // The back link is what the posting stage follows; if it were null, the message would be
        // built but never posted.
        pushNotifier.service = this;
        Context context = getApplicationContext();

        boolean ready = false;
        try {
            AdLog.debug("FCM", "remoteMessage.getData() : " + remoteMessage.getData());
            RecommendationManager manager = RecommendationManager.getInstance(context.getApplicationContext());
            // The push preference defaults to true when it was never written, so a fresh install
            // shows pushes.
            if (manager.getBoolean(manager.pushKey, true)) {
                // A message with an empty data map gets no notification from this code, even when
                // it carries a notification payload.
                if (remoteMessage.getData() != null && remoteMessage.getData().size() > 0) {
                    AdLog.debug("FCM", "sendPushNotification");
                    Log.d("b", "sendPushNotification");
                    String channelId = remoteMessage.getData().get("channel_id");
                    String title = remoteMessage.getData().get("title");
                    String title_en = remoteMessage.getData().get("title_en");
                    String message = remoteMessage.getData().get("message");
                    String message_en = remoteMessage.getData().get("message_en");
                    String link = remoteMessage.getData().get("link");
                    String test = remoteMessage.getData().get("test");
                    Context localeContext = context.getApplicationContext();
                    int sdkInt = Build.VERSION.SDK_INT;
                    // On a Korean locale the Korean title and message overwrite the _en values,
                    // because only the _en values are shown later; on other locales they stay as
                    // sent and are null if the sender left them out.
                    if ((sdkInt >= 24 ? localeContext.getResources().getConfiguration().getLocales().get(0)
                            : localeContext.getResources().getConfiguration().locale).getLanguage().equals("ko")) {
                        title_en = title;
                        message_en = message;
                    }
                    Context languageContext = context.getApplicationContext();
                    String language = (sdkInt >= 24 ? languageContext.getResources().getConfiguration().getLocales().get(0)
                            : languageContext.getResources().getConfiguration().locale).getLanguage();
                    String key = "etc";
                    // Checked in this order against the language code, so "ko" logs FcmLn_ko and,
                    // for example, "fr" logs FcmLn_etc.
                    if (language.contains("ko")) {
                        key = "ko";
                    } else if (language.contains("ja")) {
                        key = "ja";
                    } else if (language.contains("en")) {
                        key = "en";
                    } else if (language.contains("zh")) {
                        key = "zh";
                    }
                    // An analytics failure is caught here so the notification is still built.
                    try {
                        FirebaseAnalytics.getInstance(context.getApplicationContext())
                                .logEvent("FcmLn_" + key, BundleUtils.create(context.getApplicationContext(), null));
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    PushMessage pushMessage = this.notifier.message;
                    pushMessage.intent = null;
                    // Only the exact test value "N" with a non-empty link opens that link with
                    // ACTION_VIEW; "Y", a missing test value or an empty link falls back to the
                    // stored launcher class.
                    if (test != null && test.equals("N") && link != null && !link.equals("")) {
                        pushMessage.intent = new Intent(Intent.ACTION_VIEW);
                        pushMessage.intent.setData(Uri.parse(link));
                    } else {
                        AppPrefs appPrefs = AppPrefs.getInstance(context.getApplicationContext());
                        // The empty default leaves the intent null, which ends in the
                        // FcmNullIntent event instead of a notification.
                        String classPathNm = appPrefs.getString(appPrefs.launcherPathKey, "");
                        Log.d("FCM", "classPathNm=" + classPathNm);
                        if (!TextUtils.isEmpty(classPathNm)) {
                            try {
                                // If Class.forName fails, the exception is recorded and the intent
                                // stays null.
                                pushMessage.intent = new Intent(context, Class.forName(classPathNm)).setAction("ACTION_FCM_OPEN");
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                                e.printStackTrace();
                            }
                        }
                    }
                    if (pushMessage.intent != null) {
                        // The launch comes from a service and replaces any existing task.
                        pushMessage.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        ConsentPrefs consentPrefs = ConsentPrefs.getInstance(context.getApplicationContext());
                        // IntroActivity writes this key when it registers the default channel;
                        // until then the id is the empty string.
                        pushMessage.channelId = consentPrefs.getString(consentPrefs.defaultChannelIdKey, "");
                        // The id comes from the message text, so a repeat of the same text
                        // replaces the earlier notification instead of stacking; a null message
                        // gives id 0.
                        pushMessage.notificationId = message_en != null ? message_en.hashCode() : 0;
                        pushMessage.autoCancel = true;
                        pushMessage.ongoing = false;
                        pushMessage.silent = false;
                        pushMessage.title = title_en;
                        pushMessage.message = message_en;
                        pushMessage.priority = NotificationCompat.PRIORITY_HIGH;
                        // This is the only place that enables posting.
                        ready = true;
                    } else {
                        Bundle b = BundleUtils.create(context.getApplicationContext(), null);
                        FirebaseAnalytics.getInstance(context.getApplicationContext()).logEvent("FcmNullIntent", b);
                    }
                }
            } else {
                Log.d("b", "FcmOn = false");
                AdLog.debug("FCM", "FcmOn = false");
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        // Posting runs outside the try block, so an exception thrown while building or posting is
        // not caught here.
        if (ready) {
            PushNotifier currentNotifier = this.notifier;
            FirebaseMessagingService firebaseMessagingService = currentNotifier.service;
            if (firebaseMessagingService != null) {
                PushMessage pushMessage = firebaseMessagingService.notifier.message;
                Intent intent = pushMessage.intent;
                // The factory supplies the context and the small icon used for both the custom
                // view and the builder.
                ContextFactory contextFactory = ProcessInfoHelper.createFactory(firebaseMessagingService.getApplicationContext());
                // The notification id doubles as the request code, so distinct messages keep
                // distinct pending intents. FLAG_IMMUTABLE is used on API 23 and up, where it exists.
                PendingIntent activity = PendingIntent.getActivity(contextFactory.context.getApplicationContext(), pushMessage.notificationId, intent, Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
                Context context2 = contextFactory.context;
                // The expanded view repeats the title, message and icon; DecoratedCustomViewStyle
                // keeps the system header around it.
                RemoteViews remoteViews = new RemoteViews(context2.getPackageName(), R.layout.common_noti_big_content);
                remoteViews.setTextViewText(R.id.txtNotiTitle, pushMessage.title);
                remoteViews.setTextViewText(R.id.txtNotiContent, pushMessage.message);
                remoteViews.setImageViewResource(R.id.imgNotiIcon, contextFactory.getSmallIcon(context2));
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context2.getApplicationContext(), pushMessage.channelId);
                builder.setContentTitle(pushMessage.title);
                builder.setContentText(pushMessage.message);
                builder.setSmallIcon(contextFactory.getSmallIcon(context2));
                builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
                builder.setAutoCancel(pushMessage.autoCancel);
                builder.setOngoing(pushMessage.ongoing);
                // silent is set to false before ready, so this branch is not taken for FCM
                // messages.
                if (pushMessage.silent) {
                    builder.setVibrate(new long[]{0});
                    builder.setSound(null);
                }
                builder.setPriority(pushMessage.priority);
                builder.setContentIntent(activity);
                builder.setCustomBigContentView(remoteViews);
                builder.setShowWhen(false);
                // A second factory is created for posting; its manager is looked up from the
                // system only if the factory has none.
                ContextFactory postingFactory = ProcessInfoHelper.createFactory(firebaseMessagingService.getApplicationContext());
                Notification notification = builder.build();
                if (postingFactory.notificationManager == null) {
                    postingFactory.notificationManager = (NotificationManager) postingFactory.context.getSystemService(Context.NOTIFICATION_SERVICE);
                }
                // The id matches the PendingIntent request code, so a replaced notification and
                // its intent stay paired.
                postingFactory.notificationManager.notify(pushMessage.notificationId, notification);
            }
        }
    }
}
