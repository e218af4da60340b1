/*
 * Handles a click on one AlertDialog button. The action code fixed at construction picks one
 * branch of onClick, and every branch dismisses the dialog first. All but action 2 then log a
 * Firebase Analytics event named from strings held by the host activity. The branch may then
 * launch a screen, hand off to FeedbackMailer, finish the host, or set RecommendationManager's
 * reviewDoneKey flag to true. The host's fields are read at click time, not at construction, so
 * later changes to them take effect.
 */
package app.ads;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads2.AdLog;

import app.result.Outcome;

import events.EventNames;

import recommend.RecommendationManager;

public final class DialogClickListener implements View.OnClickListener {

    // 0: open the destination screen
    // 1: send feedback
    // 2: finish the activity
    // 3, 4: log the answer and mark the recommendation as handled
    // other: the same, then open the store page
    public final int action;
    /**
     * Dismissed at the start of every branch, before any logging or launch.
     */
    public final AlertDialog dialog;
    /**
     * Supplies the context for analytics, launches and preferences, plus the mode, tag, texts,
     * activity class and infoHelper read on each click.
     */
    public final AdActivityBase host;

    public DialogClickListener(AlertDialog dialog, AdActivityBase host, int action) {
        this.action = action;
        this.dialog = dialog;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                dialog.dismiss();
                // Mode 2 takes the Dest_One path; any other mode takes the Dest_Google path, which
                // needs an infoHelper before it launches anything.
                int adMode = host.requestMode;
                String fixedTag = host.settingActTag;
                if (adMode == 2) {
                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(host);
                    String eventName = EventNames.build("Dest_One", fixedTag);
                    analytics.logEvent(eventName, new Bundle());
                    try {
                        // On success the return skips the toast; any exception from the launch
                        // falls to the catch, which prints it and shows the toast.
                        host.startActivity(new Intent(host, host.activityClass));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(host, "insertSettingAct in pSetInitMainCreate()", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                FirebaseAnalytics googleAnalytics = FirebaseAnalytics.getInstance(host);
                String googleEventName = EventNames.build("Dest_Google", fixedTag);
                googleAnalytics.logEvent(googleEventName, new Bundle());
                FeedbackMailer mailer = host.infoHelper;
                // Without an infoHelper this path ends here, after logging but before any launch.
                if (mailer == null) {
                    return;
                }
                Class settingActClass = host.activityClass;
                try {
                    // launched stays null only when no activity class is set, and that case writes
                    // the debug log instead of launching.
                    Outcome launched;
                    if (settingActClass == null) {
                        launched = null;
                    } else {
                        host.startActivity(new Intent(host, settingActClass));
                        launched = Outcome.INSTANCE;
                    }
                    if (launched == null) {
                        AdLog.debug("settingActClass null", "insertSettingAct");
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                    // Same toast as the Dest_One path, shown for any exception thrown by the
                    // launch.
                    Toast.makeText(host, "insertSettingAct in pSetInitMainCreate()", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                dialog.dismiss();
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(host);
                Bundle bundle = new Bundle();
                firebaseAnalytics.logEvent("Dest_" + host.emailText, bundle);
                FeedbackMailer feedbackMailer = host.infoHelper;
                // A null infoHelper means the click is logged but no mail is composed.
                if (feedbackMailer == null) {
                    return;
                }
                feedbackMailer.sendFeedbackEmail(host);
                return;
            }
            case 2: {
                dialog.dismiss();
                // The only branch that logs no analytics event.
                host.finish();
                return;
            }
            case 3: {
                dialog.dismiss();
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(host);
                Bundle bundle = new Bundle();
                firebaseAnalytics.logEvent("Recom_" + host.neverText, bundle);
                RecommendationManager manager = RecommendationManager.getInstance(host);
                manager.putBoolean(manager.reviewDoneKey, true);
                return;
            }
            case 4: {
                dialog.dismiss();
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(host);
                Bundle bundle = new Bundle();
                firebaseAnalytics.logEvent("Recom_" + host.cancelText, bundle);
                RecommendationManager manager = RecommendationManager.getInstance(host);
                manager.putBoolean(manager.reviewDoneKey, true);
                return;
            }
            default: {
                dialog.dismiss();
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(host);
                Bundle bundle = new Bundle();
                firebaseAnalytics.logEvent("Recom_" + host.okText, bundle);

                RecommendationManager manager = RecommendationManager.getInstance(host);
                // The flag is saved before the infoHelper check, so it is set even when the store
                // page is never opened.
                manager.putBoolean(manager.reviewDoneKey, true);
                FeedbackMailer mailer = host.infoHelper;
                if (mailer == null) {
                    return;
                }
                // storeUrl is a market: URI; if no installed app handles it, startActivity throws
                // ActivityNotFoundException, which is only printed.
                Uri parsedUri = Uri.parse(mailer.storeUrl);
                Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                viewIntent.setData(parsedUri);
                try {
                    host.startActivity(viewIntent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
