/*
 * Stand-in for a static int of a library class the shrunk build merged (the settings page only
 * reads it, which loads the class; the real class is not known): the value the page reads.
 */
package unnamed;

public final class StyleDefaults {
    public static int value;

    private StyleDefaults() {
    }
}
