// Stand-in for Tink's PrimitiveConstructor (renamed in the ads SDK): d makes a primitive from a
// key.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

import shared.CryptoKey;

public interface l41 {
    Object d(CryptoKey key) throws GeneralSecurityException;
}
