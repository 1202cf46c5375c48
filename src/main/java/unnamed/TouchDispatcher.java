/*
 * A single View.OnTouchListener that switches on the kind byte and casts target to the matching
 * type. The cases cover: tap-to-edit handling for a code editor, tap repeat timing, search focus
 * and keyboard, blocking touches on disabled slider and auto-update items, the pressed state of a
 * guide row, and scroll-settle scheduling for any other kind. Each case only reads or writes
 * fields of its own target. Returning true consumes the event, and false lets the view handle it.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.ExtraActivity;

import io.github.rosemoe.sora.widget.CodeEditor;

public final class TouchDispatcher implements View.OnTouchListener {
    public final byte kind;
    public final Object target;

    public TouchDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                boolean handled = false;
                // Once editing has been switched on and the keyboard shown, every touch passes
                // straight to the editor.
                if (((ConfigEditorController) obj).imeShown) {
                    return false;
                }
                ConfigEditorController controller = (ConfigEditorController) obj;
                // Without an editor, every event passes through with handled still false.
                if (controller.codeEditor != null) {
                    // getPointPositionOnScreen packs the line in the high and the column in the low 32 bits
                    switch (motionEvent.getActionMasked()) {
                        // On ACTION_DOWN the touched line is recorded and editing is turned off.
                        // The event is held back if the tap lands on the cursor's current line
                        // after an earlier touch, falls inside a selection, or comes within the
                        // double-tap timeout of the last tap-up. hasSelection records whether it
                        // was one of the first two cases.
                        case 0:
                            controller.downX = motionEvent.getX();
                            controller.downY = motionEvent.getY();
                            controller.pendingLine = (int) (controller.codeEditor.getPointPositionOnScreen(controller.downX, controller.downY) >> 32);
                            boolean sameLine = controller.touchedBefore && controller.pendingLine >= 0 && controller.pendingLine == controller.codeEditor.getCursor().getLeftLine();
                            CodeEditor codeEditor = controller.codeEditor;
                            int pendingLine = controller.pendingLine;
                            float downX = controller.downX;
                            float downY = controller.downY;
                            boolean inSelection = controller.isPositionSelected(pendingLine, (int) (codeEditor.getPointPositionOnScreen(downX, downY) & 4294967295L));
                            // Measured against lastUpdateTime, which ACTION_UP sets on every
                            // release that did not move past the slop.
                            boolean doubleTap = SystemClock.uptimeMillis() - controller.lastUpdateTime <= ((long) ViewConfiguration.getDoubleTapTimeout());
                            controller.touchedBefore = true;
                            controller.highlightCurrentLine();
                            controller.setEditable(false);
                            if (sameLine || inSelection || doubleTap) {
                                controller.ready = true;
                                controller.hasSelection = sameLine || inSelection;
                                handled = true;
                            }
                            break;
                        // On ACTION_UP after a held-back down with no movement, a tap on the
                        // current line or a selection turns on editing and the keyboard, posts an
                        // EditorRunnable and sets imeShown. Any other held-back tap only places
                        // the cursor at the recorded line and column. A release after moving past
                        // the slop only clears ready.
                        case 1:
                            boolean movedBeyondSlop = controller.hasMovedBeyondSlop(motionEvent);
                            if (!controller.ready) {
                                if (!movedBeyondSlop) {
                                    controller.lastUpdateTime = SystemClock.uptimeMillis();
                                }
                            } else {
                                controller.ready = false;
                                if (!movedBeyondSlop) {
                                    controller.lastUpdateTime = SystemClock.uptimeMillis();
                                    if (controller.hasSelection) {
                                        controller.imeShown = true;
                                        controller.highlightCurrentLine();
                                        controller.setEditable(true);
                                        controller.codeEditor.setImeAllowed(true);
                                        controller.codeEditor.requestFocus();
                                        controller.codeEditor.post(new EditorRunnable(controller, (byte) 3));
                                    } else {
                                        controller.codeEditor.setSelection(controller.pendingLine, (int) (controller.codeEditor.getPointPositionOnScreen(controller.downX, controller.downY) & 4294967295L));
                                    }
                                }
                                handled = true;
                            }
                            break;
                        // When a held-back gesture moves past the slop, a synthetic ACTION_DOWN at
                        // the original point is fed to the editor so it can start its own scroll
                        // from there. From then on ready is false and moves are no longer
                        // consumed.
                        case 2:
                            if (controller.ready && controller.hasMovedBeyondSlop(motionEvent)) {
                                controller.ready = false;
                                // A copy is altered and recycled, so the incoming event reaches
                                // the editor unchanged.
                                MotionEvent downEvent = MotionEvent.obtain(motionEvent);
                                downEvent.setAction(0);
                                downEvent.setLocation(controller.downX, controller.downY);
                                controller.codeEditor.onTouchEvent(downEvent);
                                downEvent.recycle();
                            }
                            // While a gesture is held back, moves within the slop are consumed so
                            // the editor does not react to them.
                            handled = controller.ready;
                            break;
                        case 3:
                            controller.ready = false;
                            break;
                    }
                }
                return handled;
            case 1:
                TapHandler tapHandler = (TapHandler) obj;
                if (motionEvent.getAction() == 1) {
                    long elapsed = SystemClock.uptimeMillis() - tapHandler.lastTapTime;
                    // quickRepeat is true during onTap only if the previous tap-up was at most 300
                    // ms earlier. Taps at 1000 ms and 1200 ms give true for the second tap; taps
                    // at 1000 ms and 1400 ms give false. A negative elapsed time counts as slow.
                    if (elapsed < 0L || elapsed > 300L) {
                        tapHandler.quickRepeat = false;
                    }
                    tapHandler.onTap();
                    tapHandler.quickRepeat = true;
                    tapHandler.lastTapTime = SystemClock.uptimeMillis();
                }
                return false;
            case 2:
                SearchBarController search = (SearchBarController) obj;
                View searchView = (SearchView) search.searchView;
                if (motionEvent.getActionMasked() == 0) {
                    RecyclerView recyclerView = (RecyclerView) search.recyclerView;
                    if (recyclerView != null) {
                        recyclerView.stopScroll();
                    }
                    // When the input is not active, the search view takes focus and the keyboard
                    // is requested for its focused child, or for the view itself if nothing inside
                    // has focus. Returning false lets the search view still receive the touch.
                    if (!search.isInputActive()) {
                        searchView.requestFocus();
                        InputMethodManager inputMethodManager = (InputMethodManager) ((ExtraActivity) search.activity).getSystemService(NativeStrings.getString(-5469160183571037378L));
                        if (inputMethodManager != null) {
                            inputMethodManager.showSoftInput(searchView.findFocus() != null ? searchView.findFocus() : searchView, 0);
                        }
                    }
                }
                return false;
            case 3:
                // While the item is disabled every touch is consumed, so the underlying view never
                // reacts.
                if (!((SliderItem) obj).enabled) {
                    return true;
                }
                return false;
            case 4:
                View rowView = ((GuidePrivacyViewHolder) obj).rowView;
                // The pressed state follows down, up and cancel only; moves leave it unchanged.
                if (motionEvent.getAction() == 0) {
                    rowView.setPressed(true);
                } else if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
                    rowView.setPressed(false);
                }
                return false;
            case 5:
                if (!((AutoUpdateSettings) obj).enabled) {
                    return true;
                }
                return false;
            default:
                // Tracks whether a finger is down and the scroll offset at down and at release. On
                // release or cancel the settle runnable is re-posted 60 ms later, replacing any
                // pending one, so only the last release schedules it.
                UpdatePageController coordinator = (UpdatePageController) obj;
                ScrollStateListener settleRunnable = coordinator.scrollListener;
                Handler handler = coordinator.handler;
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        coordinator.touching = false;
                        coordinator.lastScrollY = view.getScrollY();
                        handler.removeCallbacks(settleRunnable);
                        handler.postDelayed(settleRunnable, 60L);
                    }
                } else {
                    coordinator.touching = true;
                    coordinator.lastScrollY = view.getScrollY();
                }
                return false;
        }
    }
}
