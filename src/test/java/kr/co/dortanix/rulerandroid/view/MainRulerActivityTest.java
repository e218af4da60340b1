/*
 * Runs Robolectric tests for the ruler screen. A recording Canvas captures tick x positions and
 * labels, so tick spacing can be checked per unit. One model uses a measured 570 pixels per inch,
 * and other models use the display metrics. Further tests drive the info and back dialogs, first
 * and later launch analytics, the review prompt with its stored answer, and the notification
 * permission request. Each launch reads RecommendationManager and ValueStore preferences prepared
 * beforehand.
 */
package kr.co.dortanix.rulerandroid.view;

import static kr.co.dortanix.rulerandroid.Logged.events;
import static kr.co.dortanix.rulerandroid.Logged.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.ads.FeedbackMailer;
import kr.co.dortanix.rulerandroid.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemClock;

import recommend.RecommendationManager;
import store.ValueStore;
import support.NotificationPermission;


@RunWith(RobolectricTestRunner.class)
public class MainRulerActivityTest {

    /** Records where the ruler draws its ticks and which labels it writes. */
    static final class Recorder extends Canvas {
        final List<Float> ticks = new ArrayList<>();
        final List<String> labels = new ArrayList<>();

        /**
         * Keeps only the start x of each line, one entry per tick, in draw order. Nothing is
         * actually drawn, because super is never called.
         */
        @Override
        public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
            ticks.add(startX);
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            labels.add(text);
        }
    }

    @Before
    public void freshStores() {
        // Clears the cached ValueStore so that each launch builds one from the preferences as the
        // test left them.
        ValueStore.instance = null;
    }

    private static MainRulerActivity launch() {
        return Robolectric.buildActivity(MainRulerActivity.class).setup().get();
    }

    private static Recorder draw(Ruler ruler) {
        Recorder canvas = new Recorder();
        ruler.onDraw(canvas);
        return canvas;
    }

    /** A later launch whose first launch was the given number of days ago. */
    private static void laterLaunch(int daysAgo, boolean reviewDone) {
        RecommendationManager prefs = RecommendationManager.getInstance(RuntimeEnvironment.getApplication());
        prefs.putBoolean(prefs.firstLaunchKey, false);
        prefs.putBoolean(prefs.reviewDoneKey, reviewDone);
        ValueStore store = new ValueStore(RuntimeEnvironment.getApplication());
        // The long literal keeps the product from overflowing int; 30 days, for example, is
        // 2,592,000,000 ms. A negative count gives a date in the future.
        String date = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(System.currentTimeMillis() - daysAgo * 86400000L));
        store.prefs.edit().putString(store.firstLaunchDateKey, date).commit();
    }

    @Test
    public void rulerDrawsTicksAcrossTheWidthByMeasuredModelOrDisplay() {
        Ruler ruler = launch().ruler;
        // The ruler is 1000 px wide. For this model the spacing is 570 / 25.4 ≈ 22.44 px per mm,
        // so ticks fall at 0 to 44 mm (45 ticks), and labels every 10 mm give 0 to 4.
        ruler.layout(0, 0, 1000, 200);
        ShadowBuild.setModel("SM-G950N");
        Recorder measured = draw(ruler);
        assertEquals(570f / 25.4f, measured.ticks.get(1), 0.01f);
        assertEquals(45, measured.ticks.size());
        assertEquals(List.of("0", "1", "2", "3", "4"), measured.labels);

        // Any other model falls back to the display's millimeter. The tick count is the whole
        // millimeters that fit plus the tick at 0.
        ShadowBuild.setModel("Other");
        Recorder display = draw(ruler);
        float mm = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1, ruler.getResources().getDisplayMetrics());
        assertEquals(mm, display.ticks.get(1), 0.01f);
        assertEquals((int) (1000 / mm) + 1, display.ticks.size());
    }

    @Test
    public void unitButtonsSwitchTheScale() {
        MainRulerActivity activity = launch();
        ShadowBuild.setModel("SM-G950N");
        // At 600 px, eighths of an inch are 570 / 8 = 71.25 px apart, with labels at 0 and 1 inch.
        // Tenths are 57 px apart, so 600 / 57 gives 10 whole steps plus the zero tick, 11.
        activity.ruler.layout(0, 0, 600, 200);

        activity.inch8Button.performClick();
        Recorder eighths = draw(activity.ruler);
        assertTrue(activity.ruler.getMIsInch8());
        assertEquals(71.25f, eighths.ticks.get(1), 0.01f);
        assertEquals(List.of("0", "1"), eighths.labels);

        activity.inch10Button.performClick();
        Recorder tenths = draw(activity.ruler);
        assertTrue(activity.ruler.getMIsInch10());
        assertEquals(57f, tenths.ticks.get(1), 0.01f);
        assertEquals(11, tenths.ticks.size());

        activity.milimeterButton.performClick();
        assertTrue(activity.ruler.getMIsMili());
    }

    @Test
    public void infoDialogOpensSettingsMailAndQuits() {
        MainRulerActivity activity = launch();
        activity.infoButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Ruler", ((TextView) dialog.findViewById(R.id.vTvDialogTitle)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.vTvDialogMsg)).getText().toString().endsWith("Version Name : 1.0"));
        // A null argument must yield an empty version name.
        assertEquals("", FeedbackMailer.getAppVersionName(null));

        ShadowActivity shadow = shadowOf(activity);
        // The dialog's left button opens the settings screen.
        dialog.findViewById(R.id.vBtnDialogLeft).performClick();
        assertEquals(SettingRulerActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // Back shows the exit dialog. Its center button sends a mail chooser whose inner SENDTO
        // intent carries the feedback address and a subject with the app name and version.
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.vBtnDialogCenter).performClick();
        Intent mail = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getData().toString().startsWith("mailto:feedback%40mail.example?subject=%5BRuler%5D%20V%3A%201.0"));

        assertFalse(activity.isFinishing());
        // The clock moves 31 seconds ahead before the next back press. The right button then tries
        // to load an interstitial, which fails with No fill here, and finishes the activity.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(31));
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.vBtnDialogRight).performClick();
        assertTrue(messages("Ads").contains("load interstitial ca-app-pub-0000000000000000/interstitial failed: No fill"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstLaunchLogsInstallAndStoresTheDate() {
        // A first launch logs the install events and stores today's date as yyyyMMdd.
        launch();
        assertTrue(events().containsAll(List.of("Open_Google", "First_", "FirstOpen")));
        ValueStore store = ValueStore.instance;
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        assertEquals(today, store.prefs.getString(store.firstLaunchDateKey, null));
    }

    @Test
    public void laterLaunchLogsTheReuseRangeAndNoneForAnUnusableCount() {
        // Fourteen days since the first launch must log ReUseDay10_ and no FirstOpen.
        laterLaunch(14, true);
        launch();
        assertTrue(events().contains("ReUseDay10_"));
        assertFalse(events().contains("FirstOpen"));

        ValueStore.instance = null;
        // A first launch date three days ahead gives a negative count. Only the events logged
        // after this launch are checked, and none may start with ReUseDay.
        laterLaunch(-3, true);
        int before = events().size();
        launch();
        assertFalse(events().subList(before, events().size()).stream().anyMatch(e -> e.startsWith("ReUseDay")));
    }

    @Test
    public void reviewAnswersAreStoredLoggedAndNotAskedAgain() {
        // The left, center and right buttons map to Recom_Never, Recom_Cancel and Recom_Ok, and
        // each one marks the review as done.
        int[] buttons = {R.id.vBtnDialogLeft, R.id.vBtnDialogCenter, R.id.vBtnDialogRight};
        String[] answers = {"Recom_Never", "Recom_Cancel", "Recom_Ok"};
        RecommendationManager prefs = RecommendationManager.getInstance(RuntimeEnvironment.getApplication());
        for (int i = 0; i < buttons.length; i++) {
            laterLaunch(1, false);
            ActivityController<MainRulerActivity> controller = Robolectric.buildActivity(MainRulerActivity.class);
            // This is set before setup so the prompt appears on this very launch.
            controller.get().reviewPopupFrequency = 1;
            MainRulerActivity activity = controller.setup().get();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(activity.getString(R.string.recommand_review_content),
                    ((TextView) dialog.findViewById(R.id.vTvDialogMsg)).getText().toString());
            dialog.findViewById(buttons[i]).performClick();
            assertEquals(answers[i], events().get(events().size() - 1));
            assertTrue(prefs.getBoolean(prefs.reviewDoneKey, false));
            if (i == 2) {
                // Only the OK answer opens the store page for this package.
                assertEquals("market://details?id=kr.co.dortanix.rulerandroid",
                        shadowOf(activity).getNextStartedActivity().getDataString());
            }
        }
        laterLaunch(1, false);
        ActivityController<MainRulerActivity> noStore = Robolectric.buildActivity(MainRulerActivity.class);
        noStore.get().reviewPopupFrequency = 1;
        noStore.setup();
        // checkActivities(true) makes Robolectric throw when no activity resolves a started
        // intent. Pressing OK must then survive the missing store app, still store the answer, and
        // not finish the activity.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(buttons[2]).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        assertTrue(prefs.getBoolean(prefs.reviewDoneKey, false));
        assertFalse(noStore.get().isFinishing());
        // There is no laterLaunch here, so the review is already done and setup must show no new
        // dialog: the latest dialog stays the same object.
        ActivityController<MainRulerActivity> again = Robolectric.buildActivity(MainRulerActivity.class);
        again.get().reviewPopupFrequency = 1;
        AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
        again.setup();
        assertSame(last, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void notificationPermissionReachesSetGranted() {
        // With the permission already granted, the listener reports granted without any request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertTrue(((NotificationPermission) launch().listener).granted);

        // Once the permission is denied, each launch requests POST_NOTIFICATIONS. Feeding back
        // denied, then granted, must set granted to match each result.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        for (int result : new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}) {
            MainRulerActivity activity = launch();
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {result});
            assertEquals(result == PackageManager.PERMISSION_GRANTED, ((NotificationPermission) activity.listener).granted);
        }
    }
}
