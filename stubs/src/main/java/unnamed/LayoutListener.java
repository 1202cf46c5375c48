/*
 * Stand-in for androidx.media3.common.Player.Listener as FormatUpdater calls it: onLayout is
 * onVideoSizeChanged with the LayoutSpec (VideoSize copy) turned into a real VideoSize.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;

public interface LayoutListener extends Player.Listener {
    default void onLayout(LayoutSpec spec) {
        onVideoSizeChanged(new VideoSize(spec.width, spec.height, spec.ratio));
    }
}
