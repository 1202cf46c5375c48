/*
 * The BlockingLayout that the connections page wraps its header row and search bar in; it blocks
 * them until the first list is shown.
 */
package unnamed;

import android.content.Context;

public final class BlockingFrame extends BlockingLayout {
    public BlockingFrame(Context context) {
        super(context);
    }
}
