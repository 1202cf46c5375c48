/*
 * What the cached start time told StatusPresenter at construction: the tracker already held a
 * time, a start time after this boot was found, one from before this boot, or none.
 */
package unnamed;

public enum TimeState {
    CACHED,
    SYNCED,
    EXPIRED,
    UNKNOWN
}
