/*
 * Stand-in for androidx.compose.runtime.saveable.Saver built from a save and a restore lambda (the
 * library's Saver(save, restore) function): a real Saver that hands each call to its lambda.
 */
package unnamed

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

class SaverPair(
    private val saveLambda: (Any?, Any?) -> Any?,
    private val restoreLambda: (Any?) -> Any?,
    @JvmField val kind: Int,
) : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = saveLambda(this, value)

    override fun restore(value: Any): Any? = restoreLambda(value)
}
