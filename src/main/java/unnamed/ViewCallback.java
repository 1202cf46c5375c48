/*
 * One callback class whose behaviour depends on kind. Kind 0 stores the argument as the view's
 * pending callback, and kind 1 detaches the view from its compose host and removes its children.
 * Any other kind sends a MotionEvent to the view's touch or generic-motion dispatch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;

import kotlin.Unit;

public final class ViewCallback implements ActionCallback2 {
    public final byte kind;
    public final ViewBridge view;

    public ViewCallback(ViewBridge view, byte v) {
        this.kind = v;
        this.view = view;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                this.view.pendingCallback = (ActionCallback2) arg;
                return Unit.INSTANCE;
            case 1:
                Object host = arg;
                ComposeHost composeHost = host instanceof ComposeHost host2
                        ? host2
                        : null;

                if (composeHost != null) {
                    // Without a layout host, only the child views are removed and the mappings are
                    // left as they are.
                    LayoutHost viewGroup = composeHost.layoutHost;

                    if (viewGroup != null) {
                        viewGroup.removeViewInLayout(this.view);

                        // 清除映射关系
                        HashMap layoutNodeToHolder = viewGroup.getLayoutNodeToHolder();
                        // The holder-to-node entry is removed first because its value is the key
                        // needed to remove the matching node-to-holder entry.
                        Object layoutNode = viewGroup.getHolderToLayoutNode().remove(this.view);

                        CollectionsUtil.asMutableMap(layoutNodeToHolder)
                                .remove(layoutNode);

                        this.view.setImportantForAccessibility(
                                View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                        );
                    }
                }

                this.view.removeAllViewsInLayout();
                return Unit.INSTANCE;
            default:
                // 分发触摸事件和通用运动事件
                MotionEvent event = (MotionEvent) arg;
                // Action codes 0 to 6 are the touch actions (down, up, move, cancel, outside,
                // pointer down, pointer up) and go to dispatchTouchEvent. Hover move, enter and
                // exit (7, 9, 10) return false while the host's input owner is attached. Otherwise
                // they, scroll (8) and all other actions go to dispatchGenericMotionEvent.
                switch (event.getActionMasked()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        return this.view.dispatchTouchEvent(event);
                    case 7:
                    case 9:
                    case 10:
                        ComposeHost cmpHost = this.view.getLayoutNode().owner;

                        if (cmpHost != null && cmpHost.inputOwner.isAttached()) {
                            return false;
                        }

                        return this.view.dispatchGenericMotionEvent(event);
                    case 8:
                    default:
                        return this.view.dispatchGenericMotionEvent(event);
                }
        }
    }
}
