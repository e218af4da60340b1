// Stand-in for an ads SDK flag holder: a is a boolean flag, off by default.
package com.google.android.gms.internal.ads;

public final class gs0 {
    public static final Boolean a = Boolean.FALSE;
}
