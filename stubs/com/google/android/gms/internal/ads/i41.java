// Stand-in for the ads SDK's registry entry of one key type's proto serialization (Tink, renamed);
// nothing is read from it here.
package com.google.android.gms.internal.ads;

public final class i41 {
}
