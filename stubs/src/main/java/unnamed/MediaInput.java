/*
 * Stand-in for a Compose graphics type that PlaybackControls (a copy of Compose's
 * GraphicsLayerScope under other names) takes as an argument; nothing is called on it.
 */
package unnamed;

public interface MediaInput {
}
