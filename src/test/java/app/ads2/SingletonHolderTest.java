/*
 * SingletonHolder.getHelper must return one shared Helper whose holder is
 * SingletonHolder.instance.
 */
package app.ads2;

import static org.junit.Assert.*;

import model.Helper;
import org.junit.Test;

public class SingletonHolderTest {
    @Test
    public void givesOneHelper() {
        Helper helper = SingletonHolder.getHelper();
        assertSame(helper, SingletonHolder.getHelper());
        assertSame(SingletonHolder.instance, helper.holder);
    }
}
