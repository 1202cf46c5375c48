/*
 * The overview's statistics source as the screen's resync drives it (MultiAdapter.resync, after
 * the config was reloaded): reset drops what was gathered, flush hands on what is still pending,
 * and start begins gathering again.
 */
package unnamed;

public interface StatsCollector {
    void reset();

    void flush();

    void start();
}
