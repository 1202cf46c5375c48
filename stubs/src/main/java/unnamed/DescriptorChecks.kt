/*
 * Stand-in for kotlin-reflect's descriptor checks: reportMismatch logs a non-inner classifier whose
 * type arguments do not match its declared parameters (the library's assertion), and the caller
 * carries on.
 */
package unnamed

import android.util.Log

object DescriptorChecks {
    @JvmStatic
    fun reportMismatch(classifier: ClassifierDecl) {
        Log.w("DescriptorChecks", "type argument count mismatch: $classifier")
    }
}
