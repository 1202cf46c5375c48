/*
 * The main screen's view model, kept by MainActivity across recreation under its default key.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class MainViewModel extends ViewModel {
}
