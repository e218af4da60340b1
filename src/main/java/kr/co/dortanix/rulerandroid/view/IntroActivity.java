/*
 * Splash screen that, on creation, starts FCM setup, registers the default notification channel,
 * subscribes to FCM topics once, then shows an interstitial ad whose callback launches
 * MainRulerActivity. The channel id is stored in ConsentPrefs under defaultChannelIdKey, which the
 * messaging service reads when it posts a notification. Topic subscription is skipped once
 * topicSubscribedKey is true in RecommendationManager.
 */
package kr.co.dortanix.rulerandroid.view;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.ads.AdActivityBase;

import app.ads2.ActionTask;
import app.ads2.AdLog;
import app.ads2.ProcessInfoHelper;

import app.intro.ActivityHolder;
import app.intro.ActivityMessageHolder;
import app.intro.IntentLaunchCallback;

import com.google.firebase.messaging.FirebaseMessaging;

import kr.co.dortanix.rulerandroid.R;

import push.ConsentPrefs;

import recommend.RecommendationManager;

import setup.ChannelSettings;
import setup.FcmSettings;

public final class IntroActivity extends AdActivityBase {

    public static final int INITIAL_STEP = 0;

    public ActionTask fcmSetup;
    /**
     * Read back through holder.activity later in onCreate, so it must be assigned before the
     * holder block runs.
     */
    public ActionTask channelSetup;

    /**
     * Finishes the intro on the main thread after 300 ms.
     */
    public final void proceedAfterDelay() {
        final Runnable task = this::finish;
        new Handler(Looper.getMainLooper()).postDelayed(task, 300L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_intro);
        initMobileAds();

        fcmSetup = new ActionTask(new FcmSettings(0));
        fcmSetup.result = new ActivityHolder(this);
        // Runs at once with this activity held as its result.
        fcmSetup.run(this);

        // This string becomes holder.message and so the base FCM topic name.
        String fcmName = getString(R.string.app_name_fcm);

        channelSetup = new ActionTask(new ChannelSettings());
        channelSetup.result = new ActivityMessageHolder(this, fcmName);

        ChannelSettings payload = (ChannelSettings) channelSetup.payload;
        // Action 1 stores the id under the default channel key and action 2 under the second one;
        // any other action stores nothing but still applies the channel.
        payload.action = 1;
        payload.id = getString(R.string.default_notification_channel_id);
        payload.name = getString(R.string.channel_name_general);
        payload.description = getString(R.string.channel_desc_general);
        payload.importance = NotificationManager.IMPORTANCE_HIGH;
        payload.lockscreenVisibility = Notification.VISIBILITY_PUBLIC;
        payload.showBadge = true;
        payload.deleteOldChannel = true;

        ActivityMessageHolder holder = (ActivityMessageHolder) channelSetup.result;
        if (holder != null) {
            IntroActivity activity = holder.activity;
            // The settings are reached through the activity's own field, which is the task built
            // just above.
            ActionTask task = activity.channelSetup;
            ChannelSettings settings;
            if (task != null) {
                settings = (ChannelSettings) task.payload;
            } else {
                settings = null;
            }
            if (settings != null) {
                int action = settings.action;
                if (action != 1) {
                    if (action == 2) {
                        ConsentPrefs consentPrefs = ConsentPrefs.getInstance(activity.getApplicationContext());
                        String channelId = settings.id;
                        consentPrefs.putString(consentPrefs.secondChannelIdKey, channelId);
                    }
                } else {
                    ConsentPrefs consentPrefs = ConsentPrefs.getInstance(activity.getApplicationContext());
                    String channelId = settings.id;
                    consentPrefs.putString(consentPrefs.defaultChannelIdKey, channelId);
                }
                // Applied after the id is stored, whichever action was chosen.
                ProcessInfoHelper.createFactory(activity.getApplicationContext()).applyChannel(settings);
            }
            Context applicationContext = holder.activity.getApplicationContext();
            // the app's topic and its test variant
            String[] topics = new String[2];
            topics[0] = holder.message;
            // For an fcm name X the topics are X and Test_X; an empty name skips the first and
            // subscribes only to Test_.
            topics[1] = "Test_" + topics[0];
            RecommendationManager manager = RecommendationManager.getInstance(applicationContext);
            // The flag is set after each subscribe call is issued; an exception resets it to
            // false, so the next launch tries both topics again.
            if (!manager.getBoolean(manager.topicSubscribedKey, false)) {
                for (int i = 0; i < 2; i++) {
                    String topic = topics[i];
                    try {
                        if (!TextUtils.isEmpty(topic)) {
                            AdLog.log("FCM", "subscribeToTopic=" + topic);
                            FirebaseMessaging instance;
                            // getInstance is called while holding a lock on the FirebaseMessaging
                            // class.
                            synchronized (FirebaseMessaging.class) {
                                instance = FirebaseMessaging.getInstance();
                            }
                            instance.subscribeToTopic(topic);
                            RecommendationManager subscribed = RecommendationManager.getInstance(applicationContext);
                            subscribed.putBoolean(subscribed.topicSubscribedKey, true);
                        }
                    } catch (Exception e) {
                        RecommendationManager failed = RecommendationManager.getInstance(applicationContext);
                        failed.putBoolean(failed.topicSubscribedKey, false);
                        e.printStackTrace();
                    }
                }
            }
        }

        final Intent intent = new Intent(this, MainRulerActivity.class);

        // parseColor reads #AARRGGBB, so this is white at alpha 0x11 (17 of 255).
        int id = Color.parseColor("#11FFFFFF");
        int layoutType = 4;
        // MainRulerActivity is opened by the callback, not directly, so the launch waits for the
        // ad flow.
        showInterstitialAd(id, layoutType, new IntentLaunchCallback(this, intent));
    }

}
