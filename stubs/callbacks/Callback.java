// Stand-in for an ads SDK callback type that OmidBridge is passed as; it declares nothing.
package callbacks;

public interface Callback {
}
