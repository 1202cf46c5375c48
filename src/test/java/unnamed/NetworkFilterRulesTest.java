package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class NetworkFilterRulesTest {

    @Test
    public void savedNameOverridesAndRuleListsAreNormalised() {
        // The save action writes each override as "key|value"; a value holding '|' is kept whole.
        assertEquals("AA:BB|home|5G", new DispatchFunction3((byte) 18).apply(new AbstractMap.SimpleEntry<>("AA:BB", "home|5G")));
        // Stored lists are trimmed piece by piece; the legacy reader also turns a null into "".
        List<?> pieces = (List<?>) Arrays.stream(" office ,, home ".split(",")).map(new DispatchFunction3((byte) 20)).collect(Collectors.toList());
        assertEquals(Arrays.asList("office", "", "home"), pieces);
        assertEquals("", new DispatchFunction3((byte) 21).apply(null));
    }

    @Test(expected = NullPointerException.class)
    public void theNewFormatReaderDoesNotAcceptNull() {
        new DispatchFunction3((byte) 20).apply(null);
    }
}
