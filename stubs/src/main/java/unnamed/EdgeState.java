/*
 * Stand-in for Compose's AndroidContentCaptureManager (a Compose UI internal) as its view
 * translation callback reaches it: translations holds the last responses the system gave for the
 * virtual views, by virtual view id.
 */
package unnamed;

import android.util.LongSparseArray;

public class EdgeState {
    public LongSparseArray<?> translations;
}
