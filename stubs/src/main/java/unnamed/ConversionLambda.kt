/*
 * Stand-in for the conversion lambdas of Compose's animation converters (VectorConverters), merged
 * into one class told apart by kind (3 to 20, paired by SurfingUtils into its VectorConverters).
 * Each direction here goes between a number and the real one-dimensional AnimationVector1D; a
 * vector is read back as its value.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D

class ConversionLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return if (value is AnimationVector1D) {
            value.value
        } else {
            AnimationVector1D((value as Number).toFloat())
        }
    }
}
