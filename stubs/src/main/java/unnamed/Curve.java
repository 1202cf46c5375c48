/*
 * Stand-in for a class the shrunk build merged from media3's FormatHolder (format, clear) and a
 * holder that keeps its source view (source).
 */
package unnamed;

public class Curve {
    public Object format;
    public Object source;

    public final void clear() {
        format = null;
    }
}
