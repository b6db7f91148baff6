package calvoTia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class lS4CTest {
    @Test
    public void lastElementOfProgression() {
        assertEquals(10, lS4C.LkXQ(1, 10, 3));
        assertEquals(2, lS4C.LkXQ(10, 1, -4));
        assertThrows(IllegalArgumentException.class, () -> lS4C.LkXQ(1, 10, 0));
    }
}
