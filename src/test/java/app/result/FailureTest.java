/*
 * Failure's equality and hash follow the wrapped exception object. The same instance compares
 * equal, a new Exception with the same message does not, and toString reads Failure(exception).
 */
package app.result;

import static org.junit.Assert.*;

import org.junit.Test;

public class FailureTest {
    @Test
    public void comparesHashesAndPrints() {
        Exception e = new Exception("boom");
        Failure f = new Failure(e);
        assertEquals(new Failure(e), f);
        assertNotEquals(new Failure(new Exception("boom")), f);
        assertEquals(e.hashCode(), f.hashCode());
        assertEquals("Failure(java.lang.Exception: boom)", f.toString());
    }
}
