/*
 * Immutable wrapper holding a single AdActivityBase reference and nothing else.
 */
package app.ads;

public final class ActivityHolder {

    public final AdActivityBase activity;

    public ActivityHolder(AdActivityBase activity) {
        this.activity = activity;
    }
}
