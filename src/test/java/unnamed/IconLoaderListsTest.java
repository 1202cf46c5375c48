package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

/**
 * The list texts of the app list migration (TaskDispatcher kind 8): a set written as a list, and
 * the lines of a section that carry a prefix.
 */
public class IconLoaderListsTest {

    @Test
    public void parseSetSplitsAListText() {
        assertEquals(new HashSet<>(Arrays.asList("a.b", "c.d", "e")), IconLoader.parseSet("[\"a.b\", 'c.d' e]"));
        assertTrue(IconLoader.parseSet("").isEmpty());
        assertTrue(IconLoader.parseSet(null).isEmpty());
    }

    @Test
    public void filterLinesKeepsThePrefixedLinesWithoutThePrefix() {
        String section = "+ one\n- two\n  + three \n+\nfour";
        assertEquals(new HashSet<>(Arrays.asList("one", "three")), IconLoader.filterLines(section, "+"));
        assertEquals(new HashSet<>(Arrays.asList("two")), IconLoader.filterLines(section, "-"));
        assertTrue(IconLoader.filterLines(null, "+").isEmpty());
    }
}
