// Stand-in for media3's MediaCodecUtil (renamed in the ads SDK): a matches a codec profile or
// level number with an optional one-letter prefix.
package com.google.android.gms.internal.ads;

import java.util.regex.Pattern;

public final class vk1 {
    public static final Pattern a = Pattern.compile("^\\D?(\\d+)$");
}
