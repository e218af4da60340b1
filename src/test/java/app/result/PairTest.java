/*
 * Pair compares both values, accepts nulls, and hashes as the first hash times 31 plus the second:
 * ("a", 1) gives 97 * 31 + 1 = 3008. It prints as (a, 1).
 */
package app.result;

import static org.junit.Assert.*;

import org.junit.Test;

public class PairTest {
    @Test
    public void comparesHashesAndPrints() {
        Pair<String, Integer> p = new Pair<>("a", 1);
        assertEquals(new Pair<>("a", 1), p);
        assertNotEquals(new Pair<>("a", 2), p);
        assertEquals(new Pair<>(null, null), new Pair<>(null, null));
        assertEquals("a".hashCode() * 31 + 1, p.hashCode());
        assertEquals("(a, 1)", p.toString());
    }
}
