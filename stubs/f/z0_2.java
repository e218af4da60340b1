// Stand-in for a compiler-merged lambda class: holds the service that posts a push.
package f;

public final class z0_2 {
    public final int q;
    public final Object r;

    public z0_2(int q, Object r) {
        this.q = q;
        this.r = r;
    }
}
