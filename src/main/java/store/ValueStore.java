package store;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored values of the ruler screen, such as the first launch date.
 */
public final class ValueStore {
    public static ValueStore instance;

    public final String firstLaunchDateKey = "first_launch_date";
    public final SharedPreferences prefs;

    public ValueStore(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("value_store", Context.MODE_PRIVATE);
    }
}
