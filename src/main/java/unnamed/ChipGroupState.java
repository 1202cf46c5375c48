package unnamed;

/**
 * Holds the wake lock manager whose release ProxyTaskRunner kind 20 hands to a new thread
 * (kind 21).
 */
public final class ChipGroupState {
    public final Object manager;

    public ChipGroupState(Object manager) {
        this.manager = manager;
    }
}
