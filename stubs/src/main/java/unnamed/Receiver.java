/*
 * Stand-in for androidx.appcompat's SearchView.OnQueryTextListener under the name the shrunk build
 * gave it: the query listener that a page hands its SearchView.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

public interface Receiver extends SearchView.OnQueryTextListener {
}
