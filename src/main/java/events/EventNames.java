package events;

/**
 * Analytics event names.
 */
public final class EventNames {

    /**
     * Joins a name and its suffix, e.g. "Dest_One" and "_setting_act" give "Dest_One_setting_act".
     */
    public static String build(String name, String suffix) {
        return name + suffix;
    }
}
