// Stand-in for an ads SDK model read from JSON: holds the JSON object it was made from.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class vo {
    public final JSONObject json;

    public vo(JSONObject json) {
        this.json = json;
    }
}
