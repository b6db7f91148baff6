/*
 * Checks the last element that ProgressionUtil.getProgressionLastElement gives for a rising and a
 * falling progression, and that a zero step is rejected.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressionUtilTest {
    @Test
    public void lastElementOfProgression() {
        assertEquals(10, ProgressionUtil.getProgressionLastElement(1, 10, 3));
        // The progression is 10, 6, 2; the next value, -2, is past 1.
        assertEquals(2, ProgressionUtil.getProgressionLastElement(10, 1, -4));
        assertThrows(IllegalArgumentException.class, () -> ProgressionUtil.getProgressionLastElement(1, 10, 0));
    }
}
