/*
 * A step to run once a tile or dashboard request was sent.
 */
package unnamed;

public interface TileAction2 {
    void complete();
}
