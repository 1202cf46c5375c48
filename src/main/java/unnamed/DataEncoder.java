package unnamed;

/** Encodes report data for the crash report metadata; the rollout records share one encoder. */
public interface DataEncoder {
}
