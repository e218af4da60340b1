// Stand-in for the ads SDK's internal JSON reader interface: l turns a JSON object into a value.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface ok {
    Object l(JSONObject jSONObject);
}
