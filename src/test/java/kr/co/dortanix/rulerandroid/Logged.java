package kr.co.dortanix.rulerandroid;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLog;

/**
 * What the stand-ins wrote to Logcat during a test.
 */
public final class Logged {

    /** The analytics event names, in the order they were logged. */
    public static List<String> events() {
        List<String> names = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            names.add(item.msg.split(" ")[1]);
        }
        return names;
    }
}
