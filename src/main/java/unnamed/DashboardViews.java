/*
 * Views of the overview dashboard that background jobs update.
 */
package unnamed;

import android.widget.TextView;

public final class DashboardViews {
    public TextView reloadButton;
}
