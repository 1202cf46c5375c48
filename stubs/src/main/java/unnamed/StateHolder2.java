/* Stand-in for the visibility state a Compose painter node reads: isVisible tells whether its content shows. */
package unnamed;

public interface StateHolder2 {
    boolean isVisible();
}
