/*
 * ActionTask.format pads to two digits with a leading zero: 7 gives "07", and 12 stays "12".
 */
package app.ads2;

import static org.junit.Assert.*;

import org.junit.Test;

public class ActionTaskTest {
    @Test
    public void formatPadsToTwoDigits() {
        assertEquals("07", ActionTask.format(7));
        assertEquals("12", ActionTask.format(12));
    }
}
