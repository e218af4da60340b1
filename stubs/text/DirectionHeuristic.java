// Stand-in for androidx's TextDirectionHeuristicCompat under a renamed package: a heuristic and the
// direction it falls back to when the text decides none.
package text;

public final class DirectionHeuristic {
    public final boolean rtlByDefault;

    public DirectionHeuristic(boolean rtlByDefault) {
        this.rtlByDefault = rtlByDefault;
    }
}
