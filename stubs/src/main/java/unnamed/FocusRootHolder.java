/*
 * Stand-in for Compose's FocusOwnerImpl as the focus search branch reads it: root is its root
 * focus node.
 */
package unnamed;

public class FocusRootHolder {
    public Object root;

    public FocusRootHolder(Object root) {
        this.root = root;
    }
}
