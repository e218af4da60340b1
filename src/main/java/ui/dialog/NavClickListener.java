/*
 * Routes a click on a settings row by the index fixed at construction. 0 finishes the activity, 1
 * mails feedback, and any other index opens the exit dialog.
 */
package ui.dialog;

import android.view.View;

import app.ads.FeedbackMailer;

import kr.co.dortanix.rulerandroid.view.SettingRulerActivity;

/**
 * The settings rows: 0 goes back, 1 sends the feedback mail, 2 shows the credits.
 */
public final class NavClickListener implements View.OnClickListener {
    public final SettingRulerActivity activity;
    public final int index;

    public NavClickListener(SettingRulerActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                activity.finish();
                return;
            case 1:
                // With no infoHelper set, a click on the feedback row does nothing.
                FeedbackMailer mailer = activity.infoHelper;
                if (mailer != null) {
                    mailer.sendFeedbackEmail(activity);
                }
                return;
            default:
                // Index 2, or any value other than 0 and 1, ends up here.
                activity.showExitDialog(true);
        }
    }
}
