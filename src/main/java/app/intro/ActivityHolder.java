/*
 * Immutable holder for one IntroActivity reference, set once in the constructor.
 */
package app.intro;

import kr.co.dortanix.rulerandroid.view.IntroActivity;

public final class ActivityHolder {
    public final IntroActivity activity;

    public ActivityHolder(IntroActivity activity) {
        this.activity = activity;
    }
}
