// Stand-in for an ads SDK action type that ProcessInfoHelper is passed as; it declares nothing.
package actions;

public interface Action {
}
