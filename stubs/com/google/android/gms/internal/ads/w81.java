// Stand-in for the ads SDK's AES-EAX primitive (Tink, renamed): holds the key it was made from.
package com.google.android.gms.internal.ads;

public final class w81 {
    public final x41 key;

    public w81(x41 key) {
        this.key = key;
    }
}
