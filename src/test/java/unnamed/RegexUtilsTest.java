package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * Reading and rewriting values in the config text. The patterns' fixed parts are hidden ("" here),
 * so the key and name given are the whole patterns.
 */
public class RegexUtilsTest {

    @Test
    public void extractValueReadsTheNamedValueInsideTheKeysBlock() {
        assertEquals("b", RegexUtils.extractValue("a b c", "(b c)", "(b)"));
        // No block for the key, or no value in it: nothing is read.
        assertNull(RegexUtils.extractValue("a b c", "(x)", "(b)"));
        assertNull(RegexUtils.extractValue("a b c", "(b c)", "(x)"));
    }

    @Test
    public void replaceIfMatchPutsTheValueInFront() {
        assertEquals("Xabc", RegexUtils.replaceIfMatch("abc", "X"));
    }

    @Test
    public void valuesWithDollarsAndBackslashesAreWrittenAsTheyAre() {
        assertEquals("p$1\\qabc", RegexUtils.replaceIfMatch("abc", "p$1\\q"));
        assertEquals("a$0c", RegexUtils.replaceAttribute("abc", "(abc)", "(b)", "$0"));
    }
}
