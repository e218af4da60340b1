// Stand-in for the ads SDK's copy of protobuf's InvalidProtocolBufferException: thrown when bytes
// do not parse as the expected proto message.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public final class zzgul extends IOException {
    public zzgul(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
