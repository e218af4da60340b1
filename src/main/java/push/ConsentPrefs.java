/*
 * Keeps consent and notification channel settings in the "consent_prefs" file. Callers pass these
 * key names to the inherited get and put calls.
 */
package push;

import android.content.Context;

import prefs.Prefs;

/**
 * Consent and notification channel settings.
 */
public final class ConsentPrefs extends Prefs {
    public final String requestConsentKey = "request_consent";
    public final String defaultChannelIdKey = "default_channel_id";
    public final String secondChannelIdKey = "second_channel_id";

    private ConsentPrefs(Context context) {
        super(context, "consent_prefs");
    }

    public static ConsentPrefs getInstance(Context context) {
        return new ConsentPrefs(context);
    }
}
