// Stand-in for an ads SDK hook type that ProcessInfoHelper is passed as; it declares nothing.
package hooks;

public interface Hook {
}
