// Stand-in for androidx's ViewModel under its R8 name, as the ads SDK's view model factory returns
// it.
package androidx.lifecycle;

public abstract class m0_2 {
}
