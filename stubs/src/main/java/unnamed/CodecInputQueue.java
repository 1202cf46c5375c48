/*
 * Stand-in for media3's internal MediaCodecBufferEnqueuer (androidx.media3.exoplayer.mediacodec):
 * the input-buffer queue of a MediaCodec adapter. That interface is package-private in media3, so
 * the calls made on it are declared here.
 */
package unnamed;

import android.os.Bundle;

public interface CodecInputQueue {
    void start();

    void queueInput(int index, int size, int flags, long presentationTimeUs);

    void queueSecureInput(int index, CryptoInfoHolder info, long presentationTimeUs, int flags);

    void flush();

    void reset();

    void shutdown();

    void setParameters2(Bundle parameters);
}
