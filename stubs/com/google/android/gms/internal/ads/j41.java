// Stand-in for Tink's ParametersSerializer (renamed in the ads SDK): m serializes key parameters
// as a key template.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface j41 {
    q41 m(u11 parameters) throws GeneralSecurityException;
}
