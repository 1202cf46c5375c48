/*
 * Stand-in for androidx.compose.animation.core.TwoWayConverter as the animation converters are
 * built from a pair of lambdas: a real TwoWayConverter whose two directions are the given
 * functions.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter

class VectorConverter(
    private val toVector: (Any?) -> Any?,
    private val fromVector: (Any?) -> Any?,
) : TwoWayConverter<Any?, AnimationVector> {
    override val convertToVector: (Any?) -> AnimationVector = { toVector(it) as AnimationVector }
    override val convertFromVector: (AnimationVector) -> Any? = { fromVector(it) }
}
