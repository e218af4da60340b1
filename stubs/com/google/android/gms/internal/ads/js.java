// Stand-in for the ads SDK's internal two-string function interface.
package com.google.android.gms.internal.ads;

public interface js {
    String c(String str, String str2);
}
