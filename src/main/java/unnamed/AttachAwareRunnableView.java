/*
 * Abstract base combining BaseView with runnable, listener and attach-state callbacks.
 */
package unnamed;

import android.view.View;

public abstract class AttachAwareRunnableView extends BaseView implements Runnable, ViewListener, View.OnAttachStateChangeListener {}
