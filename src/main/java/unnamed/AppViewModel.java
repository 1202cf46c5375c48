/*
 * The activity-scoped view model that MainActivity hands to the node sync started in onCreate.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class AppViewModel extends ViewModel {
}
