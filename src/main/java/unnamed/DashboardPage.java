/*
 * The overview dashboard as background jobs see it: its state, its activity and its views.
 */
package unnamed;

import com.github.lanvadex.ui.MainActivity;

public final class DashboardPage {
    public DashboardState state;
    public MainActivity activity;
    public DashboardViews views;
}
