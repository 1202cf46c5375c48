/*
 * Stand-in for androidx.activity.BackEventCompat as SurfingUtils.toBackGesture builds it, with the
 * arguments in the order it passes them: swipe edge, progress, touch position and frame time.
 * toCompat hands the values to the real class.
 */
package unnamed

import androidx.activity.BackEventCompat

class BackGesture(
    @JvmField val swipeEdge: Int,
    @JvmField val progress: Float,
    @JvmField val touchX: Float,
    @JvmField val touchY: Float,
    @JvmField val frameTimeMillis: Long,
) {
    fun toCompat(): BackEventCompat = BackEventCompat(touchX, touchY, progress, swipeEdge)
}
