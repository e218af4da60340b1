/*
 * Serializable, immutable pair of two nullable values, with equality, hashing and text built from
 * both components.
 */
package app.result;

import java.io.Serializable;

public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Type arguments are erased, so any Pair whose components are equal matches, whatever its
        // declared types.
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.first, pair.first)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.second, pair.second);
    }

    public int hashCode() {
        A firstValue = this.first;
        // A null component counts as 0; with first hashing to 2 and second to 5 the result is 2 *
        // 31 + 5 = 67.
        int hashCode = (firstValue == null ? 0 : firstValue.hashCode()) * 31;
        B secondValue = this.second;
        return hashCode + (secondValue != null ? secondValue.hashCode() : 0);
    }

    public String toString() {
        // Prints as (first, second), for example (a, 1).
        return "(" + this.first + ", " + this.second + ')';
    }

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
