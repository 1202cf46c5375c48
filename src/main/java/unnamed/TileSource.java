/*
 * Supplies ShapeAppearance values by corner size or by colors, or returns the default or all of
 * them.
 */
package unnamed;

public interface TileSource {
    ShapeAppearance createAt(float cornerSize);

    ShapeAppearance createFromColors(int[] colors);

    ShapeAppearance[] getAll();

    ShapeAppearance getDefault();

    boolean isEmpty();
}
