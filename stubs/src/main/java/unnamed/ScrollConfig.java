/* Stand-in for the scroll configuration of Compose's scrollable node: orientation is the scroll axis. */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public class ScrollConfig {
    public Orientation orientation;

    public ScrollConfig(Orientation orientation) {
        this.orientation = orientation;
    }
}
