/*
 * Wraps an ads item or source in a small task whose kind, fixed by the constructor used, decides
 * what run does with it. run first applies the payload to the given context, then reads the result
 * field as a holder for an activity. With kind 1 the holder's intro activity gets launcher
 * settings saved to AppPrefs and its ads set up; other kinds set up ads on a back-press activity
 * and may start loading a large ad. A null result leaves only the apply step.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import ads.AdLayoutListener;
import ads.AdLoadListener;

import kotlin.jvm.internal.Intrinsics;

import entity.AdsEntity;

import app.intro.ActivityHolder;
import app.intro.BaseBackActivity;
import app.intro.PendingFlagHolder;

import items.AdsItem;
import items.AdsSource;

import kr.co.dortanix.rulerandroid.R;
import kr.co.dortanix.rulerandroid.view.IntroActivity;

import model.Loader;

import prefs.AppPrefs;

import shared.AdConfig;

public final class ActionTask {
    /**
     * Set only by the constructors to 1, 2 or 3; run handles 1 in its own branch and sends every
     * other value to the default branch.
     */
    public final int kind;
    public final Object payload;
    /**
     * No constructor sets this, so the caller must assign the matching holder before run for any
     * activity work to happen.
     */
    public Object result;

    public ActionTask(AdsItem item) {
        this.kind = 1;
        this.payload = item;
    }

    public static String format(int i) {
        // Pads values below 10 with a leading zero, so 7 gives "07" while 10 gives "10".
        if (i < 10) {
            StringBuilder sb = new StringBuilder();
            sb.append(0);
            sb.append(i);
            return sb.toString();
        }
        return String.valueOf(i);
    }

    public final void run(Context context) {
        AdsEntity adsEntity;
        switch (kind) {
            case 1:
                if (context != null) {
                    ((AdsItem) payload).apply(context);
                }
                // The holder's activity supplies its own fcmSetup task, and that task's payload is
                // the ads item whose launcher settings get saved.
                ActivityHolder activityHolder = (ActivityHolder) this.result;
                if (activityHolder != null) {
                    IntroActivity introActivity = activityHolder.activity;
                    introActivity.initPreferences(introActivity);
                    ActionTask actionTask = introActivity.fcmSetup;
                    // With no fcmSetup task, or one without a payload, the preference writes and
                    // initAds are skipped and run just returns.
                    if (actionTask != null && (adsEntity = (AdsItem) actionTask.payload) != null) {
                        AppPrefs pathPrefs = AppPrefs.getInstance(introActivity.getApplicationContext());
                        pathPrefs.putString(pathPrefs.launcherPathKey, adsEntity.launcherActPath);
                        AppPrefs typePrefs = AppPrefs.getInstance(introActivity.getApplicationContext());
                        // The launcher type goes through an Editor directly;
                        // SharedPreferences.Editor.apply queues the write to disk asynchronously.
                        SharedPreferences.Editor edit = typePrefs.preferences.edit();
                        edit.putInt(typePrefs.launcherTypeKey, adsEntity.launcherType);
                        edit.apply();
                        AppPrefs iconPrefs = AppPrefs.getInstance(introActivity.getApplicationContext());
                        iconPrefs.putString(iconPrefs.launcherIconKey, introActivity.getString(R.string.ic_launcher));
                        AdLog.debug("launcherActPath=", adsEntity.launcherActPath);
                        introActivity.initAds(introActivity, adsEntity);
                    }
                    return;
                }
                return;
            default:
                if (context != null) {
                    ((AdsItem) payload).apply(context);
                }
                PendingFlagHolder pendingFlagHolder = (PendingFlagHolder) this.result;
                if (pendingFlagHolder != null) {
                    BaseBackActivity baseBackActivity = pendingFlagHolder.activity;
                    baseBackActivity.initPreferences(baseBackActivity);
                    ActionTask actionTask2 = baseBackActivity.viewModel;
                    // Throws NullPointerException when the back activity has no viewModel task, so
                    // that task must be set before run.
                    Intrinsics.checkNotNull(actionTask2);
                    baseBackActivity.initAds(baseBackActivity, (AdsItem) actionTask2.payload);
                    boolean loadAd = pendingFlagHolder.flag;
                    // The holder's flag alone decides whether an ad load is attempted after
                    // initAds.
                    if (loadAd) {
                        AdLog.debug("isLoadAd=" + loadAd);
                        AppPrefs adPrefs = AppPrefs.getInstance(baseBackActivity.getApplicationContext());
                        // A stored noAds value of true skips loading; a missing key counts as
                        // false, so ads load by default.
                        if (!adPrefs.getBoolean(adPrefs.noAdsKey, false)) {
                            String prefix = AdConfig.adUnitPrefix();
                            // The ad unit id is the configured prefix followed by a fixed path
                            // segment.
                            String adUnitId = prefix.concat("/YOUR_AD_UNIT_ID");
                            baseBackActivity.adLoader = new Loader(adUnitId);
                            baseBackActivity.adLoader.listener = new AdLoadListener(baseBackActivity);
                            View findViewById = baseBackActivity.findViewById(R.id.llAdLargeContainer);
                            // Throws if the current layout has no llAdLargeContainer view, before
                            // any cast or listener setup.
                            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(adContainerId)");
                            LinearLayout linearLayout = (LinearLayout) findViewById;
                            // The listener gets the container and the activity and is called on
                            // each global layout pass of the container's view tree.
                            linearLayout.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(linearLayout, baseBackActivity, baseBackActivity));
                        }
                    }
                }
                return;
        }
    }

    public ActionTask(AdsItem item, int i) {
        this.kind = 2;
        this.payload = item;
    }

    public ActionTask(AdsSource source) {
        this.kind = 3;
        this.payload = source;
    }
}
