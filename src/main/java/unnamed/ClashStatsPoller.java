package unnamed;

/**
 * Polls the core's memory and traffic figures; ProxyTaskRunner kinds 9 and 10 hand each reading
 * to the callback set for it, if any.
 */
public final class ClashStatsPoller {
    public volatile StatsCallback memoryCallback;
    public volatile StatsCallback trafficCallback;
}
