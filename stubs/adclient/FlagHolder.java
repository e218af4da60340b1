// Stand-in for the Mobile Ads SDK's flag value source: no flags are served, so each reads as its default.
package adclient;

import com.google.android.gms.internal.ads.AdFlags;

public final class FlagHolder {
    FlagHolder() {
    }

    public Object getValue(Object flag) {
        return ((AdFlags.Flag) flag).defaultValue;
    }
}
