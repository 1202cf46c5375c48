package unnamed;

import android.media.MediaFormat;

public final class NoOpFrameRenderedListener implements FrameListener {
    @Override
    public final void onFrameRendered(long presentationTimeUs, long nanoTime,
                                      ConnectionInfo connectionInfo, MediaFormat mediaFormat) {}
}
