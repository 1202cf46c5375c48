/*
 * Builds the pieces of the core's commands and keeps the config state. currentConfig is what the
 * overview last learnt of the core: the name, the routing mode and the IPv6 setting stored by the
 * core settings page, and the core's start time. loadConfig reads it anew or hands back the kept
 * one; buildInfoText is the settings part of the start command and buildCommand a check's command.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.github.lanvadex.nativeutil.NativeStrings;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ConfigResolver {
    public static final ConfigResolverCompanion Companion = new ConfigResolverCompanion();
    public static final ConfigResolver INSTANCE = new ConfigResolver();
    /**
     * The presenters that follow config changes; a StatusPresenter joins once in its constructor and
     * MainActivity's onDestroy takes it out again.
     */
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    /** The last config read; no start time (0) until a read finds the core running. */
    public static volatile ConfigInfo currentConfig = new ConfigInfo("", "", "", 0L);

    private ConfigResolver() {
    }

    /**
     * With refresh, reads the config again: the routing mode and IPv6 setting from the core
     * settings, and whether the core runs from its status answer, as the tile reads it. A running
     * core keeps the start time already known, or gets the current time when there was none; a
     * stopped one has none. The result becomes currentConfig. Without refresh, currentConfig is
     * returned as it is. A refresh does network and shell work, so it runs off the main thread.
     */
    public static ConfigInfo loadConfig(Context context, boolean refresh) {
        if (!refresh) {
            return currentConfig;
        }
        SharedPreferences prefs = PrefsProvider.getPreferences(context, NativeStrings.getString(5920460587593508007L));
        String mode = prefs.getString(NativeStrings.getString(6622305439500324204L), "");
        String ipv6 = prefs.contains(NativeStrings.getString(-910840420057775687L))
                ? String.valueOf(prefs.getBoolean(NativeStrings.getString(-910840420057775687L), false)) : "";
        String status = NetworkInfo.get(context, NativeStrings.getString(-3511789924867489199L), false);
        boolean running = status != null && status.contains(NativeStrings.getString(-1969248536532500223L))
                && NetworkInfo.isEnabled(context);
        long started = 0L;
        if (running) {
            started = currentConfig.expirySeconds > 0 ? currentConfig.expirySeconds : System.currentTimeMillis() / 1000L;
        }
        ConfigInfo info = new ConfigInfo(currentConfig.coreName, mode == null ? "" : mode, ipv6, started);
        currentConfig = info;
        return info;
    }

    /**
     * The settings part of the core's start command: each stored core setting of the settings
     * page, in the page's order, as the value that follows its flag.
     */
    public static String buildInfoText(Context context) {
        SharedPreferences prefs = PrefsProvider.getPreferences(context, NativeStrings.getString(5920460587593508007L));
        StringBuilder text = new StringBuilder();
        long[] keys = {1435094935908446587L, -4828370944298973020L, 6622305439500324204L, 5678092056696337707L, -5799158128000166721L};
        for (long key : keys) {
            String value = prefs.getString(NativeStrings.getString(key), "");
            if (value != null && !value.isEmpty()) {
                text.append(NativeStrings.getString(key)).append(value);
            }
        }
        return text.toString();
    }

    /**
     * The shell command of a core check: with enabled, the core's own config test (the command
     * the fixed check runs); without it only the root and core availability probe.
     */
    public static String buildCommand(boolean enabled) {
        return enabled ? NativeStrings.getString(7382295350215886066L) : NativeStrings.getString(3804910512546553062L);
    }
}
