/*
 * Immutable pair of an IntroActivity and a message string. Both are fixed at construction and
 * exposed as final fields.
 */
package app.intro;

import kr.co.dortanix.rulerandroid.view.IntroActivity;

public final class ActivityMessageHolder {
    public final IntroActivity activity;
    public final String message;
    public ActivityMessageHolder(IntroActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }
}
