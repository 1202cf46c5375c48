/*
 * Top node of a view tree with a single child. Attaching sets the child's parent to this node, and
 * render puts a newline before BaseView.describe applied to the child.
 */
package unnamed;

public final class RootNode extends BaseView
{
    public BaseView child;
    
    @Override
    public final void attachChild(final BaseView child) {
        child.parent = this;
        this.child = child;
    }
    
    @Override
    public final String render() {
        return "\n" + BaseView.describe(1, this.child);
    }
    
    @Override
    public final String getLabel() {
        return "ROOT";
    }
    public RootNode(int value, byte kind) {
        super(value, kind);
    }
}
