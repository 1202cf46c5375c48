/*
 * Stand-in for androidx.media3.common.audio.AudioManagerCompat's private AudioManager, set once
 * on a background thread (TaskDispatcher kind 9) before its waiters are told.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioManagerHelper {
    public static volatile AudioManager audioManager;

    private AudioManagerHelper() {
    }
}
