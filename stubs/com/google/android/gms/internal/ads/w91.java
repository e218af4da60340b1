// Stand-in for the ads SDK's copy of protobuf's ExtensionRegistryLite holder: b is the empty
// registry, from protobuf-java.
package com.google.android.gms.internal.ads;

import com.google.protobuf.ExtensionRegistryLite;

public final class w91 {
    public static final ExtensionRegistryLite b = ExtensionRegistryLite.getEmptyRegistry();
}
