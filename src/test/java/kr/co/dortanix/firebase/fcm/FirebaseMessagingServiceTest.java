/*
 * Starts FirebaseMessagingService with the message data as intent extras, then reads back what
 * NotificationManager holds. A posted notification uses the channel id stored in ConsentPrefs and
 * the English or Korean text chosen by device locale. Tapping it opens either the link or the
 * stored launcher activity. With no link and no launcher path, or with push turned off in
 * RecommendationManager, nothing is posted.
 */
package kr.co.dortanix.firebase.fcm;

import static kr.co.dortanix.rulerandroid.Logged.events;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Application;
import android.content.Intent;

import java.util.List;
import java.util.Map;

import kr.co.dortanix.rulerandroid.view.IntroActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import prefs.AppPrefs;
import push.ConsentPrefs;
import recommend.RecommendationManager;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessagingServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Korean and English variants of the title and message, so the chosen locale shows in the
     * posted text.
     */
    private final Map<String, String> message = Map.of(
            "title", "제목", "message", "내용", "title_en", "Title", "message_en", "Text");

    @Before
    public void introStoredChannel() {
        // Stores the channel id that the launcher start saves, so every test posts to "general".
        ConsentPrefs consent = ConsentPrefs.getInstance(app);
        consent.putString(consent.defaultChannelIdKey, "general");
    }

    private List<Notification> push(Map<String, String> data) {
        // Each data entry becomes a string extra, and startCommand runs the service's handling of
        // that intent.
        Intent intent = new Intent(app, FirebaseMessagingService.class);
        data.forEach(intent::putExtra);
        Robolectric.buildService(FirebaseMessagingService.class, intent).create().startCommand(0, 1);
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    private static String text(Notification notification, String key) {
        return notification.extras.getCharSequence(key).toString();
    }

    @Test
    public void testMessageWithLinkOpensTheLink() {
        Map<String, String> data = new java.util.HashMap<>(message);
        data.put("test", "N");
        data.put("link", "https://example.com/page");
        Notification posted = push(data).get(0);
        assertEquals("general", posted.getChannelId());
        assertEquals("Title", text(posted, Notification.EXTRA_TITLE));
        assertEquals("Text", text(posted, Notification.EXTRA_TEXT));
        // The notification cancels itself when tapped, and its content intent views the given
        // link.
        assertTrue((posted.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, opens.getAction());
        assertEquals("https://example.com/page", opens.getDataString());
        assertTrue(events().contains("FcmLn_en"));
        // The notification id is the hash of the message text shown, "Text" here.
        assertEquals(posted, shadowOf(app.getSystemService(NotificationManager.class)).getNotification("Text".hashCode()));
    }

    @Test
    @Config(qualifiers = "ko")
    public void koreanDeviceShowsKoreanTextAndOpensTheStoredLauncher() {
        AppPrefs prefs = AppPrefs.getInstance(app);
        // With no link, the tap opens the activity class stored as the launcher path, with the
        // action ACTION_FCM_OPEN.
        prefs.putString(prefs.launcherPathKey, IntroActivity.class.getName());
        Notification posted = push(message).get(0);
        assertEquals("제목", text(posted, Notification.EXTRA_TITLE));
        assertEquals("내용", text(posted, Notification.EXTRA_TEXT));
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(IntroActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("ACTION_FCM_OPEN", opens.getAction());
        assertTrue(events().contains("FcmLn_ko"));
    }

    @Test
    public void nothingIsPostedWithoutAnIntentOrWithPushOff() {
        // No link and no stored launcher path leave nothing to open, so the service logs
        // FcmNullIntent and posts nothing.
        assertTrue(push(message).isEmpty());
        assertTrue(events().contains("FcmNullIntent"));

        AppPrefs prefs = AppPrefs.getInstance(app);
        prefs.putString(prefs.launcherPathKey, IntroActivity.class.getName());
        RecommendationManager manager = RecommendationManager.getInstance(app);
        // Even with a launcher path stored, turning push off stops the posting.
        manager.putBoolean(manager.pushKey, false);
        assertTrue(push(message).isEmpty());
    }
}
