// Stand-in for androidx's TextDirectionHeuristicsCompat under a renamed package: the default
// heuristic falls back to left-to-right.
package text;

public final class DirectionHeuristics {
    public static final DirectionHeuristic defaultHeuristic = new DirectionHeuristic(false);
}
