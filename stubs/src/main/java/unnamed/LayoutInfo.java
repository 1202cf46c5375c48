/*
 * Stand-in for the library's open output that RawFontData writes a font into: writer takes the
 * weight and bytes, finish closes the output, and isClosed tells whether it was closed.
 */
package unnamed;

public class LayoutInfo {
    /** Takes one font's weight and bytes. */
    public interface Writer {
        void write(int weight, byte[] data);
    }

    public final Writer writer;
    public boolean isClosed;

    public LayoutInfo(Writer writer) {
        this.writer = writer;
    }

    public void finish() {
        isClosed = true;
    }
}
