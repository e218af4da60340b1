// Stand-in for the ads SDK's internal no-argument callback interface.
package com.google.android.gms.internal.ads;

public interface f60 {
    void a_3();
}
