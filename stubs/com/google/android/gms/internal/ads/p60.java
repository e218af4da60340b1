// Stand-in for media3's VideoFrameProcessor.Factory (renamed in the ads SDK): the type a built
// frame processor factory is cast to.
package com.google.android.gms.internal.ads;

public interface p60 {
}
