// Stand-in for Tink's ChaCha20Poly1305Key proto (renamed in the ads SDK): version (field 1) and key
// value (field 2), read from the wire format with protobuf-java.
package com.google.android.gms.internal.ads;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class c71 {
    private final int version;
    private final ProtoBytes keyValue;

    private c71(int version, ProtoBytes keyValue) {
        this.version = version;
        this.keyValue = keyValue;
    }

    /**
     * Parses the message; unknown fields are skipped, and bytes that are not a well-formed message
     * throw zzgul. The message has no extensions, so the registry is not consulted.
     */
    public static c71 y(ProtoBytes data, ExtensionRegistryLite registry) throws zzgul {
        int version = 0;
        ByteString keyValue = ByteString.EMPTY;
        try {
            CodedInputStream in = data.bytes.newCodedInput();
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                if (tag == 8) {
                    version = in.readUInt32();
                } else if (tag == 18) {
                    keyValue = in.readBytes();
                } else if (!in.skipField(tag)) {
                    in.checkLastTagWas(0);
                }
            }
        } catch (IOException e) {
            throw new zzgul(e);
        }
        return new c71(version, new ProtoBytes(keyValue));
    }

    /** The key format version. */
    public int v() {
        return version;
    }

    /** The raw key bytes. */
    public ProtoBytes z() {
        return keyValue;
    }
}
