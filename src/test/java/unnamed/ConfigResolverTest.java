package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class ConfigResolverTest extends BehindGate {

    @Test
    public void refreshReadsTheSettingsAndFindsNoRunningCore() {
        prefs.edit().putString("", "rule").putBoolean("", true).commit();
        ConfigResolver.currentConfig = new ConfigInfo("core", "", "", 1234L);
        ConfigInfo info = ConfigResolver.loadConfig(app, true);
        assertEquals("rule", info.modeName);
        assertEquals("true", info.ipv6Name);
        assertEquals("core", info.coreName);
        // The core's status answer cannot be had here, so the start time is dropped.
        assertEquals(0L, info.expirySeconds);
        assertFalse(NetworkInfo2.isServiceRunning(app));
        assertSame(info, ConfigResolver.loadConfig(app, false));
    }

    @Test
    public void proxyProbeWithoutAnAnswerReportsMinusOne() {
        AtomicReference<Object> delay = new AtomicReference<>();
        ProxyUrls.probe(app, "node", "kind", ProxyUrls.buildUrl("node", "kind"), 5000,
                (java.util.function.Consumer<Object>) delay::set);
        assertEquals(-1, delay.get());
        assertEquals("a_b_c.yaml", ProxyUrls.buildFileName("x", "a/b c.yaml"));
    }
}
