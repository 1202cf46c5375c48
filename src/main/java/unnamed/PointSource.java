/*
 * Supplies a PointF for an integer index through its single method.
 */
package unnamed;

import android.graphics.PointF;

public interface PointSource {
    PointF pointAt(int i);
}
