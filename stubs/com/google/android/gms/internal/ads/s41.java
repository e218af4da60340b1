// Stand-in for Tink's Serialization (renamed in the ads SDK): the type of a serialized key.
package com.google.android.gms.internal.ads;

public interface s41 {
}
