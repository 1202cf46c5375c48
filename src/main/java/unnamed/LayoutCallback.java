/*
 * Adapter that carries a target and an index, and is used either as a value consumer or as a
 * layout-task completion callback. Each path casts the target to a different type, so an instance
 * works only through the interface that matches its target.
 */
package unnamed;

import io.github.rosemoe.sora.widget.layout.AbstractLayout;
import io.github.rosemoe.sora.widget.layout.LineBreakLayout;

public final class LayoutCallback implements ValueConsumer, AbstractLayout.TaskMonitor.Callback
{
    public final Object target;
    public final int index;
    public LayoutCallback(final int index, final Object target) {
        this.target = target;
        this.index = index;
    }
    
    @Override
    public final void invoke(final Object o) {
        ((InjectionTarget)o).inject((InjectionWeigher)target, index);
    }
    
    @Override
    public final void onCompleted(final Object[] array, final int n) {
        LineBreakLayout.a((LineBreakLayout)target, index, array, n);
    }
}
