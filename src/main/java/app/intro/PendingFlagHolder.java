/*
 * Holds a BaseBackActivity reference with a flag that the constructor always sets to false.
 */
package app.intro;

public final class PendingFlagHolder {
    public final boolean flag;
    public final BaseBackActivity activity;
    public PendingFlagHolder(BaseBackActivity activity) {
        this.activity = activity;
        this.flag = false;
    }
}
