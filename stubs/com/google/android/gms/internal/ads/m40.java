// Stand-in for the ads SDK's internal consumer interface: g acts on the object it is given.
package com.google.android.gms.internal.ads;

public interface m40 {
    void g(Object obj);
}
