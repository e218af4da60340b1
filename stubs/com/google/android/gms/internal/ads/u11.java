// Stand-in for Tink's Parameters (renamed in the ads SDK): the type of key parameters.
package com.google.android.gms.internal.ads;

public interface u11 {
}
