/*
 * Version.CURRENT packs 1.8.22 into one int, 65536 + 2048 + 22 = 67606. It equals a new Version,
 * compares to it as 0, and prints 1.8.22.
 */
package app.result;

import static org.junit.Assert.*;

import org.junit.Test;

public class VersionTest {
    @Test
    public void packsComparesAndPrints() {
        Version v = Version.CURRENT;
        assertEquals((1 << 16) + (8 << 8) + 22, v.packedVersion);
        assertEquals(0, v.compareTo(new Version()));
        assertEquals(new Version(), v);
        assertEquals("1.8.22", v.toString());
    }
}
