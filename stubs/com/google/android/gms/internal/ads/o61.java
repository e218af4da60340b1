// Stand-in for Tink's AesEaxKey proto (renamed in the ads SDK): version (field 1), params (field 2,
// an AesEaxParams message with the IV size in field 1) and key value (field 3), read from the wire
// format with protobuf-java.
package com.google.android.gms.internal.ads;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class o61 {
    private final int version;
    private final Params params;
    private final ProtoBytes keyValue;

    private o61(int version, Params params, ProtoBytes keyValue) {
        this.version = version;
        this.params = params;
        this.keyValue = keyValue;
    }

    /**
     * Parses the message; unknown fields are skipped, and bytes that are not a well-formed message
     * throw zzgul. The message has no extensions, so the registry is not consulted.
     */
    public static o61 y(ProtoBytes data, ExtensionRegistryLite registry) throws zzgul {
        int version = 0;
        int ivSize = 0;
        ByteString keyValue = ByteString.EMPTY;
        try {
            CodedInputStream in = data.bytes.newCodedInput();
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                if (tag == 8) {
                    version = in.readUInt32();
                } else if (tag == 18) {
                    CodedInputStream paramsIn = in.readBytes().newCodedInput();
                    for (int paramsTag = paramsIn.readTag(); paramsTag != 0; paramsTag = paramsIn.readTag()) {
                        if (paramsTag == 8) {
                            ivSize = paramsIn.readUInt32();
                        } else if (!paramsIn.skipField(paramsTag)) {
                            paramsIn.checkLastTagWas(0);
                        }
                    }
                } else if (tag == 26) {
                    keyValue = in.readBytes();
                } else if (!in.skipField(tag)) {
                    in.checkLastTagWas(0);
                }
            }
        } catch (IOException e) {
            throw new zzgul(e);
        }
        return new o61(version, new Params(ivSize), new ProtoBytes(keyValue));
    }

    /** The key format version. */
    public int v() {
        return version;
    }

    /** The raw key bytes. */
    public ProtoBytes A() {
        return keyValue;
    }

    /** The key's AES-EAX parameters. */
    public Params z() {
        return params;
    }

    /** Stand-in for the AesEaxParams proto: v is the IV size in bytes. */
    public static final class Params {
        private final int ivSize;

        Params(int ivSize) {
            this.ivSize = ivSize;
        }

        public int v() {
            return ivSize;
        }
    }
}
