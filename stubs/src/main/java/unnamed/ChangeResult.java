/*
 * Stand-in for androidx.media3.common.Timeline under the name the media3 copies use: ValueSource
 * (media3's MediaSourceInfoHolder) hands one out and IndexedEntry carries one, and neither calls a
 * member of its own on it, so this adds nothing to the real class.
 */
package unnamed;

import androidx.media3.common.Timeline;

public abstract class ChangeResult extends Timeline {
}
