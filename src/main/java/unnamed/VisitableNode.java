/*
 * Tree node with an index that hands itself to the visitor's visitNode.
 */
package unnamed;

public final class VisitableNode extends TreeNode
{
    public int index;

    @Override
    public final void accept(Coroutine v)
    {
        v.visitNode(this);
    }
}
