// Stand-in for the AesGcmKeyFormat proto builder (Tink, renamed in the ads SDK): r is the message
// being built; d readies it for a change, b builds.
package com.google.android.gms.internal.ads;

public final class da1 {
    public w61 r = new w61();
    private boolean built;

    /** Once b has handed r out, r is replaced by a copy, so a built message never changes. */
    public void d() {
        if (built) {
            w61 copy = new w61();
            copy.keySize = r.keySize;
            r = copy;
            built = false;
        }
    }

    public Object b() {
        built = true;
        return r;
    }
}
