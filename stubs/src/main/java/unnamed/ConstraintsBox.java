/* Stand-in for androidx.compose.ui.unit.Constraints boxed as an object: value is the packed constraints. */
package unnamed;

public class ConstraintsBox {
    public final long value;

    public ConstraintsBox(long value) {
        this.value = value;
    }
}
