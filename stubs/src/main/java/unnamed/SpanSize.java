/* Stand-in for androidx.compose.foundation.lazy.grid.GridItemSpan as the shrunk build boxes it: value is the span. */
package unnamed;

public class SpanSize {
    public final long value;

    public SpanSize(long value) {
        this.value = value;
    }
}
