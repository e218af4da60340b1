// Stand-in for Tink's AesEaxKey.Builder (renamed in the ads SDK): r is the parameters, s the key
// bytes and t the id requirement; j builds the key.
package com.google.android.gms.internal.ads;

public final class tp0 {
    public t21 r;
    public q8_2 s;
    public Integer t;

    /**
     * The two ints are the merge keys of the class this one was merged into; they pick this role.
     */
    public tp0(int key, int subKey) {
    }

    /** Builds the key from the parameters, key bytes and id requirement. */
    public x41 j() {
        return new x41(r, s, t);
    }
}
