// Stand-in for an ads SDK internal listener type; only passed along.
package com.google.android.gms.internal.ads;

public interface w10 {
}
