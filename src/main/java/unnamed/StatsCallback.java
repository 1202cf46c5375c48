package unnamed;

/**
 * Where the stats poller's readings go: the overview presenter, whose usage reporter gets them
 * with its session. The kind tells memory (0) and traffic (2) callbacks apart.
 */
public final class StatsCallback {
    public final byte kind;
    public final StatusPresenter presenter;

    public StatsCallback(StatusPresenter presenter, byte kind) {
        this.presenter = presenter;
        this.kind = kind;
    }
}
