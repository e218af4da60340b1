// Stand-in for a compiler-merged lambda class: the settings screen's back callback.
package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import kr.co.dortanix.rulerandroid.view.SettingRulerActivity;

public final class h0_2 extends OnBackPressedCallback {
    public final SettingRulerActivity activity;

    public h0_2(SettingRulerActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.showFinishDialog();
    }
}
