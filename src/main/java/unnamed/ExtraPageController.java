package unnamed;

import android.os.Bundle;
import android.view.MenuItem;

/**
 * A page shown inside ExtraActivity: the activity passes its menu selections, its saved-state
 * bundle and its destruction on to the page it hosts.
 */
public interface ExtraPageController {
    boolean onMenuItemSelected(MenuItem item);

    void onSaveState(Bundle outState);

    void onDestroy();
}
