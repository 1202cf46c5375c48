/*
 * Stand-in for androidx.media3.exoplayer.mediacodec.MediaCodecInfo: a is its codec name.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

public final class h73 {
    public final String a;

    public h73(MediaCodecInfo info) {
        this.a = info.name;
    }
}
