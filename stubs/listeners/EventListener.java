// Stand-in for an ads SDK event listener under a renamed package: onEvent is its one callback.
package listeners;

public interface EventListener {
    void onEvent();
}
