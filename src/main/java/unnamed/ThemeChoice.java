/*
 * A stored theme choice; its name() is what preferences keep.
 */
package unnamed;

public enum ThemeChoice {
    SYSTEM,
    LIGHT,
    DARK
}
