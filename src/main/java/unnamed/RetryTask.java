package unnamed;

import android.view.View;

/**
 * A retry bound to a view: ProxyTaskRunner kind 8 runs a refresh only while the view is still
 * attached, and UiUpdateTask kind 2 records in granted whether the root check passed.
 */
public final class RetryTask {
    public final View view;
    public boolean granted;

    public RetryTask(View view) {
        this.view = view;
    }
}
