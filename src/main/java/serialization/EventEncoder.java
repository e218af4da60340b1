package serialization;

import model.CrashEvent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes a crash event as one JSON object: timestamp, type and message (left out when null).
 */
public final class EventEncoder {
    public static final EventEncoder INSTANCE = new EventEncoder();

    public String encode(CrashEvent event) {
        try {
            return new JSONObject()
                    .put("timestamp", event.timestamp)
                    .put("type", event.type)
                    .put("message", event.message)
                    .toString();
        } catch (JSONException e) {
            // Only non-finite doubles are rejected, and none are written here.
            throw new IllegalStateException(e);
        }
    }
}
