/*
 * Writes the push switch's checked state into the recommendation flags each time it changes, under
 * that store's push key.
 */
package listener;

import android.widget.CompoundButton;

import kr.co.dortanix.rulerandroid.view.SettingRulerActivity;

import recommend.RecommendationManager;

/**
 * Stores the push switch: pushes are posted only while it is on.
 */
public final class PushSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingRulerActivity activity;
    public final int type;

    public PushSwitchListener(SettingRulerActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // getInstance makes a new store on each call, but every store opens the same
        // "recommendation_prefs" file, so earlier values remain.
        RecommendationManager manager = RecommendationManager.getInstance(activity.getApplicationContext());
        // Unchecking stores false; it does not remove the key.
        manager.putBoolean(manager.pushKey, isChecked);
    }
}
