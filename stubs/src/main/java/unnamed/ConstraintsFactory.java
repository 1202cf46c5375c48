/* Stand-in for the child-constraints maker of a Compose lazy grid: create gives the packed constraints of an item at a span offset with a span. */
package unnamed;

public interface ConstraintsFactory {
    long create(int offset, int span);
}
