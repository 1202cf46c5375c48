/*
 * Stand-in for media3's MediaSource.MediaPeriodId: the period's uid and, for an ad, its group
 * index (-1 when it is not an ad).
 */
package unnamed;

import java.util.Objects;

public final class PeriodId {
    public final Object uid;
    public final int adGroupIndex;

    public PeriodId(Object uid, int adGroupIndex) {
        this.uid = uid;
        this.adGroupIndex = adGroupIndex;
    }

    public final boolean isAd() {
        return adGroupIndex != -1;
    }

    public final boolean matches(PeriodId other) {
        return other != null && Objects.equals(uid, other.uid) && adGroupIndex == other.adGroupIndex;
    }
}
