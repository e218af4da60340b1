package ads;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import app.intro.BaseBackActivity;

/**
 * Waits for the ad container's first layout pass, then stops listening and asks for the ad, which
 * the ads stand-in never fills.
 */
public final class AdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LinearLayout container;
    public final BaseBackActivity activity;
    public final BaseBackActivity owner;

    public AdLayoutListener(LinearLayout container, BaseBackActivity activity, BaseBackActivity owner) {
        this.container = container;
        this.activity = activity;
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        owner.adLoader.listener.onAdFailedToLoad("No fill");
    }
}
