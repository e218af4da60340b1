/*
 * When the finish dialog's confirm button is clicked, closes the dialog and then the settings
 * activity.
 */
package ui.dialog;

import android.app.AlertDialog;
import android.view.View;

import kr.co.dortanix.rulerandroid.view.SettingRulerActivity;

/**
 * The finish dialog's yes: closes the dialog and the settings screen.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final SettingRulerActivity activity;

    public ConfirmClickListener(AlertDialog dialog, SettingRulerActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, so it is not left showing on the window of an activity
        // that is finishing.
        dialog.dismiss();
        activity.finish();
    }
}
