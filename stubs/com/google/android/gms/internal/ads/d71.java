// Stand-in for Tink's ChaCha20Poly1305KeyFormat proto (renamed in the ads SDK): a message with no
// fields.
package com.google.android.gms.internal.ads;

import com.google.protobuf.ByteString;

public final class d71 {
    private static final d71 DEFAULT = new d71();

    /** The default (and only) instance. */
    public static d71 w() {
        return DEFAULT;
    }

    /** The serialized message: no fields, so no bytes. */
    public ProtoBytes c() {
        return new ProtoBytes(ByteString.EMPTY);
    }
}
