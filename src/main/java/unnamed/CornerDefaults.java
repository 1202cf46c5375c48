/*
 * Provides one shared shape whose four corners are each set to PercentCorner 50.
 */
package unnamed;

public abstract class CornerDefaults {
    public static final RoundedShape shape;

    static {
        PercentCorner corner = new PercentCorner(50.0f);
        shape = new RoundedShape(corner, corner, corner, corner);
    }
}
