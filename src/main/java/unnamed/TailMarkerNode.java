/*
 * Defines a node that only records whether it is attached and prints as <tail>.
 */
package unnamed;

public final class TailMarkerNode extends AbstractNode {
    public boolean attached;

    @Override
    public final void markAttached() {
        attached = true;
    }

    @Override
    public final void markDetached() {
        attached = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
