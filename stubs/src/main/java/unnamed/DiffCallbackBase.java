/*
 * Stand-in for androidx.recyclerview.widget.DiffUtil.ItemCallback as the base of the recovered
 * item callbacks; the int the subclasses pass names the merged class's variant and is unused.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

public abstract class DiffCallbackBase extends DiffUtil.ItemCallback<Object> {
    public DiffCallbackBase(int variant) {
    }
}
