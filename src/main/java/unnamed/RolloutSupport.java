package unnamed;

/** Shared pieces of the rollout bookkeeping: the encoder for rollout records. */
public final class RolloutSupport {
    public static final DataEncoder ENCODER = new DataEncoder() {
    };

    private RolloutSupport() {
    }
}
