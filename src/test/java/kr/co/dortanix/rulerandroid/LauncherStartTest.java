package kr.co.dortanix.rulerandroid;

import static kr.co.dortanix.rulerandroid.Logged.events;
import static kr.co.dortanix.rulerandroid.Logged.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import adclient.MobileAdsSettingManager;
import kr.co.dortanix.rulerandroid.adv.MainApplication;
import kr.co.dortanix.rulerandroid.view.IntroActivity;
import kr.co.dortanix.rulerandroid.view.MainRulerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import prefs.AppPrefs;
import push.ConsentPrefs;

/**
 * The start: the launcher intent opens the intro, which starts the ruler screen. Each screen it
 * reaches is drawn to target/screens/*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherStartTest {

    @Test
    public void launcherStartReachesTheRulerScreen() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);
        // The intent sent from the launcher icon, taken from the package manager so that the
        // manifest's launcher entry is what gets tested.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());

        MobileAdsSettingManager ads = MobileAdsSettingManager.getInstance();
        // The flag is cleared first, so the check below shows that this launch set it.
        ads.initialized = false;

        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, launch).setup().get();
        assertTrue(ads.initialized);
        assertTrue(messages("AdLog").stream().anyMatch(m -> m.startsWith("MobileAds initialized")));
        // Exactly these two topic subscriptions, in this order, are expected from the first start.
        List<String> topics = List.of("subscribeToTopic: rulerandroid", "subscribeToTopic: Test_rulerandroid");
        assertEquals(topics, messages("FirebaseMessaging"));
        assertTrue(events().contains("OpenAppSession"));
        screenshot(intro, "1-intro");
        // The intro starts the ruler screen and finishes itself within 300 ms of main-looper time.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainRulerActivity.class.getName(), next.getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(intro.isFinishing());

        MainRulerActivity ruler = Robolectric.buildActivity(MainRulerActivity.class, next).setup().get();
        screenshot(ruler, "2-ruler");

        // The start also creates the general channel with high importance. It stores that channel
        // id and the intro's class name, which the push handling later reads.
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("general").getImportance());
        ConsentPrefs consent = ConsentPrefs.getInstance(app);
        assertEquals("general", consent.getString(consent.defaultChannelIdKey, ""));
        AppPrefs prefs = AppPrefs.getInstance(app);
        assertEquals(IntroActivity.class.getName(), prefs.getString(prefs.launcherPathKey, ""));

        // A second launch adds no subscription, so the log still holds just the two.
        Robolectric.buildActivity(IntroActivity.class, launch).setup();
        assertEquals(topics, messages("FirebaseMessaging"));
    }

    /**
     * Draws the laid-out decor view into an ARGB bitmap and writes it as a PNG under
     * target/screens, a path relative to the working directory. The native graphics mode is what
     * makes the drawing produce real pixels.
     */
    private static void screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
