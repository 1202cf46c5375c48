package unnamed;

import com.github.lanvadex.data.RemoteConfig;

/**
 * Holds the remote configuration last fetched by ProxyTaskRunner kind 2; null until a fetch
 * succeeds, and a failed fetch keeps the previous one.
 */
public final class RemoteConfigLoader {
    public volatile RemoteConfig config;
}
