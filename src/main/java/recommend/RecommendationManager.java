package recommend;

import android.content.Context;

import prefs.Prefs;

/**
 * Flags of the user's journey: first launch, the review answer, push on/off and the topic
 * subscription.
 */
public final class RecommendationManager extends Prefs {
    public final String firstLaunchKey = "first_launch";
    public final String reviewDoneKey = "review_done";
    public final String pushKey = "push_on";
    public final String topicSubscribedKey = "topic_subscribed";

    private RecommendationManager(Context context) {
        super(context, "recommendation_prefs");
    }

    public static RecommendationManager getInstance(Context context) {
        return new RecommendationManager(context);
    }
}
