/*
 * Stand-in for media3's MediaPeriodId as the analytics collector's period queue holds it.
 */
package unnamed;

public final class MediaPeriodRef {
    public final Object uid;

    public MediaPeriodRef(Object uid) {
        this.uid = uid;
    }
}
