package kr.co.dortanix.rulerandroid;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLog;

/**
 * What the app and the stand-ins wrote to Logcat during a test.
 */
public final class Logged {

    public static List<String> messages(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The analytics event names, in the order they were logged. */
    public static List<String> events() {
        List<String> names = new ArrayList<>();
        for (String message : messages("FirebaseAnalytics")) {
            names.add(message.split(" ")[1]);
        }
        return names;
    }
}
