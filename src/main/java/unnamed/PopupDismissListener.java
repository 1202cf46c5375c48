/*
 * Forwards every PopupWindow dismissal to its PopupHelper and keeps a reference to that helper
 * while the listener is registered.
 */
package unnamed;

import android.widget.PopupWindow;

/** PopupWindow 关闭回调；转发到 handleDismiss。 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupHelper owner;
    public PopupDismissListener(PopupHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        this.owner.handleDismiss();
    }
}
