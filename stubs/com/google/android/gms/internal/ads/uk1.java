// Stand-in for media3's codec score provider (renamed in the ads SDK): g_4 scores a codec.
package com.google.android.gms.internal.ads;

public interface uk1 {
    int g_4(Object obj);
}
