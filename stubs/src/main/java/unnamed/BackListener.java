/*
 * Stand-in for com.google.android.material.motion.MaterialBackHandler, the component that
 * MaterialBackOrchestrator (VariantHolder kind 1) hands back gestures to.
 */
package unnamed;

import com.google.android.material.motion.MaterialBackHandler;

public interface BackListener extends MaterialBackHandler {
}
