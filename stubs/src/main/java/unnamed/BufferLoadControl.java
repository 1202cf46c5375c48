/*
 * Stand-in for media3's DefaultLoadControl as a newer build constructs it: the separate audio and
 * video buffer bounds (equal here) become the one minimum and maximum of this version, and the
 * per-player target buffer sizes give the target size (the one entry a single player has, else
 * unset). checkAtLeast is the builder's argument check.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.upstream.DefaultAllocator;

import java.util.Map;

public final class BufferLoadControl extends DefaultLoadControl {
    public BufferLoadControl(DefaultAllocator allocator, int minBufferAudioMs, int minBufferVideoMs,
            int maxBufferAudioMs, int maxBufferVideoMs, int bufferForPlaybackMs, int bufferForLocalPlaybackMs,
            int bufferForPlaybackAfterRebufferMs, boolean prioritizeTimeOverSizeThresholds, Map targetBufferBytes) {
        super(allocator, Math.max(minBufferAudioMs, minBufferVideoMs), Math.max(maxBufferAudioMs, maxBufferVideoMs),
                bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs, targetBytes(targetBufferBytes),
                prioritizeTimeOverSizeThresholds, 0, false);
    }

    private static int targetBytes(Map targetBufferBytes) {
        if (targetBufferBytes != null && targetBufferBytes.size() == 1) {
            return (Integer) targetBufferBytes.values().iterator().next();
        }
        return C.LENGTH_UNSET;
    }

    public static void checkAtLeast(String name, int value, int minimum, String minimumName) {
        if (value < minimum) {
            throw new IllegalArgumentException(name + " cannot be less than " + minimumName);
        }
    }
}
