/*
 * One latency run of a LatencyPresenter. started stays true while the run is the current one; a
 * new run or a detached status view ends it, so late results of an old run change nothing.
 */
package unnamed;

public final class LatencyDetails {
    public volatile boolean started = true;
}
