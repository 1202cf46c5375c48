/*
 * One particle of the dissolve effect that ConnectionsAdapter emits from a removed connection
 * card: a start point in overlay coordinates, a velocity in pixels per millisecond, an index into
 * the overlay's colour palette, a starting alpha, a size variant 0..4, and a start time
 * (uptimeMillis) with a lifetime.
 */
package unnamed;

public final class ParticleEffect {
    public int colorIndex;
    public float alpha;
    public float startX;
    public float startY;
    public float velocityX;
    public float velocityY;
    public int variant;
    public long durationMillis;
    public long startTimeMillis;
}
