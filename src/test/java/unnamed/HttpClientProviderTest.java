package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

@RunWith(RobolectricTestRunner.class)
// a plain Application: these jobs need no app set-up
@Config(application = android.app.Application.class)
public class HttpClientProviderTest {

    private static void assertTimeouts(OkHttpClient client, int connect, int read, int write) {
        assertEquals(connect, client.connectTimeoutMillis());
        assertEquals(read, client.readTimeoutMillis());
        assertEquals(write, client.writeTimeoutMillis());
    }

    @Test
    public void eachClientKindHasItsTimeoutsAndIsBuiltOnce() {
        assertTimeouts(HttpClientProvider.getDefaultClient(), 0, 0, 10_000);
        assertTimeouts(HttpClientProvider.getNoTimeoutClient(), 10_000, 0, 10_000);
        assertTimeouts(HttpClientProvider.getShortClient(), 5_000, 5_000, 10_000);
        assertTimeouts(HttpClientProvider.getTimeoutClient(), 3_000, 3_000, 3_000);
        assertSame(HttpClientProvider.getShortClient(), HttpClientProvider.getShortClient());
        assertSame(HttpClientProvider.getTimeoutClient(), HttpClientProvider.getTimeoutClient());
    }

    @Test
    public void clientsOfferTls13And12ThenCleartextAndAllow64Requests() {
        OkHttpClient client = HttpClientProvider.getDefaultClient();
        List<ConnectionSpec> specs = client.connectionSpecs();
        assertEquals(2, specs.size());
        assertEquals(Arrays.asList(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2), specs.get(0).tlsVersions());
        assertSame(ConnectionSpec.CLEARTEXT, specs.get(1));
        assertEquals(64, client.dispatcher().getMaxRequests());
    }

    @Test
    public void theHeaderValueFallsBackWhenTheHiddenPropertyNameCannotBeRead() {
        // System.getProperty("") throws, so the catch stores the hidden default ""
        assertEquals("", HttpClientProvider.getRequestHeaderValue());
        assertEquals("", HttpClientProvider.requestHeaderValue);
    }

    @Test
    public void measureLatencyRefusesEmptyAddressesAndStopsAtTheHiddenHeaderName() {
        assertEquals(-1L, HttpClientProvider.measureLatency(null));
        assertEquals(-1L, HttpClientProvider.measureLatency(""));
        // the hidden prefixes are "", so any address is supported ...
        assertTrue(HttpClientProvider.isSupportedUrl("http://127.0.0.1:9/"));
        assertFalse(HttpClientProvider.isSupportedUrl(null));
        // ... and the request is refused by OkHttp at the header with an empty name, before any
        // connection is made
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> HttpClientProvider.measureLatency("http://127.0.0.1:9/"));
        assertEquals("name is empty", e.getMessage());
    }
}
