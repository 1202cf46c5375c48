package unnamed;

/**
 * One rollout assignment as the crash report metadata keeps it; ProxyTaskRunner kind 5 has
 * already cut the parameter value to 256 characters.
 */
public final class RolloutRecord {
    public final String rolloutId;
    public final String variantId;
    public final String parameterValue;
    public final String parameterKey;
    public final long templateVersion;

    public RolloutRecord(String rolloutId, String variantId, String parameterValue, String parameterKey, long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterValue = parameterValue;
        this.parameterKey = parameterKey;
        this.templateVersion = templateVersion;
    }
}
