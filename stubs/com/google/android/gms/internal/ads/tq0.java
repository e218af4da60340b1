// Stand-in for the ads SDK's internal async function interface: g_5 maps one value to another.
package com.google.android.gms.internal.ads;

public interface tq0 {
    Object g_5(Object obj) throws Exception;
}
