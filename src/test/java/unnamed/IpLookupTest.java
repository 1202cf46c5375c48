package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.github.lanvadex.data.IpApiResponse;
import com.github.lanvadex.data.IpApiResponseJsonAdapter;
import com.github.lanvadex.data.IpWhoIsResponse;
import com.squareup.moshi.Moshi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
// a plain Application: these jobs need no app set-up
@Config(application = android.app.Application.class)
public class IpLookupTest {

    @Test
    public void lookupsEndWithoutAnswerBeforeAnyRequestIsSent() {
        // the service addresses are hidden (""), so the address is the query itself: a plain IP
        // is no valid URL, and a valid one stops at the request's hidden header name
        assertNull(IpLookup.httpGet("8.8.8.8", "ua"));
        assertNull(IpLookup.httpGet("http://127.0.0.1:9/", "ua"));
        assertNull(IpLookup.lookupIpApi("8.8.8.8", "ua"));
        assertNull(IpLookup.lookupIpSb("http://127.0.0.1:9/", "ua"));
        assertNull(IpLookup.lookupIpWhoIs("http://127.0.0.1:9/", "ua"));
    }

    @Test
    public void answersWithSeveralJsonKeysCannotBeParsedHere() {
        // the adapters' key names are hidden: several "" names are rejected as duplicates when the
        // adapter is made, so JsonParser reports no result
        assertThrows(IllegalArgumentException.class,
                () -> new IpApiResponseJsonAdapter(new Moshi.Builder().build()));
        assertNull(JsonParser.parse(IpApiResponse.class, "{}"));
        assertNull(JsonParser.parse(IpWhoIsResponse.class, "{}"));
    }

    @Test
    public void joinNonEmptyTrimsAndDropsCaseInsensitiveRepeats() {
        // the separator is hidden (""), so the parts are joined directly
        assertEquals("CA", IpLookup.joinNonEmpty("CA", "ca", null));
        assertEquals("USOhio", IpLookup.joinNonEmpty(" US ", "Ohio", "us"));
        assertNull(IpLookup.joinNonEmpty(null, " ", ""));
        ArrayList list = new ArrayList(Arrays.asList("us"));
        IpLookup.addUnique(list, " US ");
        assertEquals(Arrays.asList("us"), list);
    }

    @Test
    public void firstNonEmptyTreatsEmptyAsMissing() {
        assertEquals("x", IpLookup.firstNonEmpty("", "x"));
        assertEquals("a", IpLookup.firstNonEmpty("a", "x"));
        assertNull(IpLookup.firstNonEmpty("", ""));
    }

    @Test
    public void ipv4CheckSplitsOnTheHiddenSeparator() {
        assertTrue(IpLookup.isIpv4Address("::1"));
        // split("") cuts between characters: "1.2.3.4" gives seven parts, "1234" four digits
        assertFalse(IpLookup.isIpv4Address("1.2.3.4"));
        assertTrue(IpLookup.isIpv4Address("1234"));
        assertFalse(IpLookup.isIpv4Address("12a4"));
    }
}
