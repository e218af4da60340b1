// Stand-in for androidx's TextDirectionHeuristicsCompat.TextDirectionAlgorithm under a renamed
// package: the direction of the first length characters (0 right-to-left, 1 left-to-right,
// 2 unknown).
package text;

public interface DirectionAlgorithm {
    int getTextDirection(CharSequence text, int length);
}
