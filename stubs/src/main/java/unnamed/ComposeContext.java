/*
 * Stand-in for androidx.compose.runtime.Composer as the media box's compiled lambda calls it: a
 * UiComposer over the real composer that adds replace groups and end, which closes a node for
 * true and a replace group for false.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public class ComposeContext extends UiComposer {
    public ComposeContext(Composer composer) {
        super(composer);
    }

    public final void startReplaceGroup(int key) {
        composer.startReplaceGroup(key);
    }

    public final void end(boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }
}
