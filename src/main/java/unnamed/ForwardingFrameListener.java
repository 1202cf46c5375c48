/*
 * Passes each rendered-frame notification to two listeners: the secondary FrameListener first,
 * then the Config. An exception from the secondary stops the primary from being told.
 */
package unnamed;

import android.media.MediaFormat;

public final class ForwardingFrameListener implements FrameListener {
    public final Config primary;
    public final FrameListener secondary;

    public ForwardingFrameListener(Config config, FrameListener frameListener) {
        this.primary = config;
        this.secondary = frameListener;
    }

    @Override
    public final void onFrameRendered(long time, long id, ConnectionInfo info, MediaFormat format) {
        secondary.onFrameRendered(time, id, info, format);
        this.primary.onFrameRendered(time, id, info, format);
    }
}
