// Stand-in for Tink's AesGcmKeyFormat proto (renamed in the ads SDK): the key size (field 2),
// written in the wire format with protobuf-java.
package com.google.android.gms.internal.ads;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public final class w61 {
    int keySize;

    /** A new builder of an empty message. */
    public static da1 w() {
        return new da1();
    }

    /** Sets the key size in bytes. */
    public static void z(w61 message, int keySize) {
        message.keySize = keySize;
    }

    /** The serialized message; a zero key size is the default and is left out. */
    public ProtoBytes c() {
        ByteString.Output out = ByteString.newOutput();
        try {
            CodedOutputStream coded = CodedOutputStream.newInstance(out);
            if (keySize != 0) {
                coded.writeUInt32(2, keySize);
            }
            coded.flush();
        } catch (IOException e) {
            throw new IllegalStateException("Writing to memory failed", e);
        }
        return new ProtoBytes(out.toByteString());
    }
}
