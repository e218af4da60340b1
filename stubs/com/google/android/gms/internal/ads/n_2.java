// Stand-in for the ads SDK's internal supplier interface: a_5 gives a value.
package com.google.android.gms.internal.ads;

public interface n_2 {
    Object a_5();
}
