/*
 * The part of a page's toolbar that opens links: context is the page's context, which the link's
 * activity is started from (DispatchConsumer's default kind).
 */
package unnamed;

import android.content.Context;

public final class ToolbarController {
    public final Context context;

    public ToolbarController(Context context) {
        this.context = context;
    }
}
