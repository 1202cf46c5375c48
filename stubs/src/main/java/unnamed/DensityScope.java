/* Stand-in for androidx.compose.ui.unit.Density under the name the shrunk build gave it. */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface DensityScope extends Density {
}
