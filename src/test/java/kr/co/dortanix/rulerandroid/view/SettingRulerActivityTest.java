/*
 * Robolectric tests of the SettingRulerActivity settings screen: its rows, the push switch, the
 * bottom banner and the confirmation shown before leaving. Each test starts a fresh activity,
 * either through launch() or through an ActivityController when lifecycle steps are driven by
 * hand. It then clicks views and checks started intents, dialogs, stored preferences and the lines
 * logged through Logged.events and Logged.messages. The preference singletons and
 * ShadowAlertDialog's latest dialog hold state across steps, so the order of clicks and launches
 * inside a test matters.
 */
package kr.co.dortanix.rulerandroid.view;

import static kr.co.dortanix.rulerandroid.Logged.events;
import static kr.co.dortanix.rulerandroid.Logged.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import app.ads2.AdConfig;
import com.google.android.gms.ads.AdView;
import kr.co.dortanix.rulerandroid.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import prefs.AppPrefs;
import recommend.RecommendationManager;

@RunWith(RobolectricTestRunner.class)
public class SettingRulerActivityTest {

    /**
     * setup() runs the activity through creation to a resumed, visible state, so views and click
     * listeners exist before any assertion.
     */
    private static SettingRulerActivity launch() {
        return Robolectric.buildActivity(SettingRulerActivity.class).setup().get();
    }

    @Test
    public void rowsGoBackSendMailAndShowCredits() {
        SettingRulerActivity activity = launch();
        // Launching the activity is expected to log the "SettingAct" event.
        assertTrue(events().contains("SettingAct"));
        assertEquals(ContextCompat.getColor(activity, R.color.colorPrimary),
                ((ColorDrawable) activity.findViewById(R.id.llSettingTitle).getBackground()).getColor());
        assertEquals(View.GONE, activity.findViewById(R.id.cvMoreApps).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.llSettingLicenseAll).getVisibility());

        activity.findViewById(R.id.llSettingEmail).performClick();
        // The started intent carries the mail intent in EXTRA_INTENT, so the SENDTO action is read
        // from that inner intent.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());

        activity.findViewById(R.id.llSettingCredit).performClick();
        AlertDialog credits = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(((TextView) credits.findViewById(R.id.vTvDialogMsg)).getText().toString().contains("Version Name : 1.0"));

        // Checking that the activity is not finishing first shows that the back row's click, and
        // no earlier click, finishes it.
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.llSettingBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pushSwitchShowsAndStoresThePushKey() {
        SwitchCompat push = launch().findViewById(R.id.switchSettingPush);
        RecommendationManager prefs = RecommendationManager.getInstance(RuntimeEnvironment.getApplication());
        // The switch should start checked, and each click should store its new state under
        // pushKey. Each read passes a default opposite to the expected value, so a click that
        // stores nothing fails: after the first click, a missing key would read true.
        assertTrue(push.isChecked());
        push.performClick();
        assertFalse(prefs.getBoolean(prefs.pushKey, true));
        push.performClick();
        assertTrue(prefs.getBoolean(prefs.pushKey, false));
    }

    @Test
    public void bannerFollowsNoAdsKeyAndTheActivityLifecycle() {
        ActivityController<SettingRulerActivity> controller = Robolectric.buildActivity(SettingRulerActivity.class).setup();
        SettingRulerActivity activity = controller.get();
        LinearLayout adView = activity.findViewById(R.id.llSettingAdview);
        String unit = AdConfig.get().bottomBannerId;
        // The banner is the container's first child and should use the bottom banner unit from
        // AdConfig.
        assertEquals(unit, ((AdView) adView.getChildAt(0)).getAdUnitId());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_adview_separator).getVisibility());
        // The stub BaseAdView logs "pause <unit>" and "destroy <unit>" under the "Ads" tag, so
        // this checks that the activity passes its pause and destroy on to the banner.
        controller.pause().stop().destroy();
        assertTrue(messages("Ads").containsAll(List.of("pause " + unit, "destroy " + unit)));

        AppPrefs prefs = AppPrefs.getInstance(RuntimeEnvironment.getApplication());
        // The flag is stored before the second launch, so that activity is created with ads off:
        // no banner child, and the separator is hidden.
        prefs.putBoolean(prefs.noAdsKey, true);
        SettingRulerActivity noAds = launch();
        assertEquals(0, ((LinearLayout) noAds.findViewById(R.id.llSettingAdview)).getChildCount());
        assertEquals(View.GONE, noAds.findViewById(R.id.iv_adview_separator).getVisibility());
    }

    @Test
    public void backAsksBeforeFinishing() {
        SettingRulerActivity activity = launch();
        // Back goes through the dispatcher, so the activity's back callback runs and should show a
        // confirmation instead of finishing.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.common_setting_act_finish_content),
                ((TextView) dialog.findViewById(R.id.vTvDialogMsg)).getText().toString());
        // The left button closes the dialog and keeps the activity.
        dialog.findViewById(R.id.vBtnDialogLeft).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.getOnBackPressedDispatcher().onBackPressed();
        // A second back press shows a new dialog, which is again the latest one; its right button
        // finishes the activity.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.vBtnDialogRight).performClick();
        assertTrue(activity.isFinishing());
    }
}
