/*
 * Prompt listener that reacts to the rate, feedback and close choices the same way: it starts the
 * stored intent from the IntroActivity, then calls its proceedAfterDelay.
 */
package app.intro;

import android.content.Intent;

import app.ads.PromptListener;
import kr.co.dortanix.rulerandroid.view.IntroActivity;

public final class IntentLaunchCallback implements PromptListener {
    public final IntroActivity activity;
    public final Intent intent;
    public IntentLaunchCallback(IntroActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }
    @Override public void onRate() {
        activity.startActivity(intent);
        activity.proceedAfterDelay();
    }
    @Override public void onFeedback() {
        activity.startActivity(intent);
        activity.proceedAfterDelay();
    }
    @Override public void onClose() {
        activity.startActivity(intent);
        activity.proceedAfterDelay();
    }
    /**
     * The recommend choice starts no intent; it only asks the activity to show its interstitial.
     */
    @Override public void onRecommend() {
        activity.showInterstitial();
    }
}
