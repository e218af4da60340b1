// Stand-in for the ads SDK's copy of protobuf's ByteString (its obfuscated name is not used by the
// app): immutable bytes, kept in a protobuf-java ByteString.
package com.google.android.gms.internal.ads;

import com.google.protobuf.ByteString;

public final class ProtoBytes {
    final ByteString bytes;

    ProtoBytes(ByteString bytes) {
        this.bytes = bytes;
    }

    /** Copies the given bytes. */
    public static ProtoBytes copyFrom(byte[] data) {
        return new ProtoBytes(ByteString.copyFrom(data));
    }

    /** A copy of the bytes. */
    public byte[] b() {
        return bytes.toByteArray();
    }

    /** The number of bytes. */
    public int m() {
        return bytes.size();
    }
}
