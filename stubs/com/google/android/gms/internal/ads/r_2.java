// Stand-in for media3's Extractor interface (renamed in the ads SDK): the type that optional
// extractor classes are checked against.
package com.google.android.gms.internal.ads;

public interface r_2 {
}
