/* Stand-in for androidx.compose.runtime.MutableState under the name the shrunk build gave it. */
package unnamed;

import androidx.compose.runtime.MutableState;

public interface MutableState2 extends MutableState {
}
