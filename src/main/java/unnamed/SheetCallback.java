/*
 * Routes each drag event to code for one of two sheet behaviors, chosen by the variant byte fixed
 * at construction, and casts the shared behavior field to the matching type on every call. Capture
 * decides whether a touched child may be dragged. The clamp methods confine motion to one axis.
 * Position changes are pushed back into the behavior. Release picks a target state number that is
 * handed back to the behavior. The behaviors' fields are read directly on each call, so every
 * result reflects whatever the behavior last stored.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

/**
 * Drag callback shared by bottom sheets (variant 0) and side sheets (variant 1).
 */
public final class SheetCallback extends ExtensionLookup {

    /**
     * Only 0 selects the bottom-sheet branches. getSheetOuterOffset checks for exactly 1, while
     * the other methods send every non-zero value down the side-sheet branch.
     */
    public final byte variant;
    /**
     * Must be a BottomSheetBehavior when variant is 0 and a SideSheetBehavior otherwise, or the
     * casts below throw ClassCastException.
     */
    public final CoordinatorBehavior behavior;

    public SheetCallback(CoordinatorBehavior behavior, byte variant) {
        this.variant = variant;
        this.behavior = behavior;
    }

    @Override
    public int getSheetOuterOffset(View sheet) {
        // Only the side-sheet variant overrides this, returning l plus o; for example, l = 40 and
        // o = 8 give 48.
        switch (variant) {
            case 1: {
                SideSheetBehavior behavior = (SideSheetBehavior) this.behavior;
                return behavior.l + behavior.o;
            }
            default:
                return super.getSheetOuterOffset(sheet);
        }
    }

    @Override
    public int getSheetCollapsedOffset() {
        // For bottom sheets the offset is X when J is set and H otherwise.
        // clampViewPositionVertical uses this value as its lower bound for the top.
        switch (variant) {
            case 0: {
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.behavior;
                return behavior.J ? behavior.X : behavior.H;
            }
            default:
                return super.getSheetCollapsedOffset();
        }
    }

    @Override
    public void onStateChanged(int newState) {
        // Reacts only to new state 1, and then only when L (bottom) or g (side) is set, passing 1
        // on to M or x. All other states are ignored.
        switch (variant) {
            case 0:
                if (newState == 1) {
                    BottomSheetBehavior behavior = (BottomSheetBehavior) this.behavior;
                    if (behavior.L) {
                        behavior.M(1);
                    }
                }
                return;
            default:
                if (newState == 1) {
                    SideSheetBehavior behavior = (SideSheetBehavior) this.behavior;
                    if (behavior.g) {
                        behavior.x(1);
                    }
                }
                return;
        }
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top) {
        switch (variant) {
            case 0:
                ((BottomSheetBehavior) this.behavior).A(top);
                return;
            default: {
                SideSheetBehavior behavior = (SideSheetBehavior) this.behavior;
                // q may be null or its referent cleared, so the linked view is looked up on every
                // change and the margin update is skipped when it is gone.
                Reference linkedRef = behavior.q;
                View linkedView = null;
                if (linkedRef != null) {
                    linkedView = (View) linkedRef.get();
                }
                if (linkedView != null) {
                    ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) linkedView.getLayoutParams();
                    if (marginParams != null) {
                        // a.Y rewrites the margins from the sheet's current left and right edges.
                        // setLayoutParams must follow so the linked view is laid out again with
                        // the new values.
                        behavior.a.Y(marginParams, changedView.getLeft(), changedView.getRight());
                        linkedView.setLayoutParams(marginParams);
                    }
                }
                Set callbacks = behavior.v;
                if (!callbacks.isEmpty()) {
                    behavior.a.d(left);
                    Iterator iterator = callbacks.iterator();
                    if (iterator.hasNext()) {
                        throw ParseAndStringUtils.castFailure(iterator);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onViewReleased(View child, float xVelocity, float yVelocity) {
		// Starts at 3, and each branch below overrides it only when its condition picks another
		// state, so any case that matches nothing settles at 3.
		int targetState = 3;
        switch (variant) {
            case 0: {
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.behavior;
                // A non-negative y velocity (downward or none) goes through the checks below; an
                // upward release goes to the final branch instead.
                if (!(yVelocity < 0.0f)) {
                    // When J is set and N accepts the release, a mostly vertical fling faster than
                    // d gives 5. Otherwise position decides: a top past the integer midpoint of
                    // E() and X gives 5. For example, E() = 0 and X = 2000 put the midpoint at
                    // 1000, so top 1200 gives 5.
                    if (behavior.J && behavior.N(child, yVelocity)) {
                        if (!(Math.abs(xVelocity) < Math.abs(yVelocity)) || !(yVelocity > behavior.d)) {
                            int top = child.getTop();
                            int collapsedOffset = behavior.X;
                            if (top <= (behavior.E() + collapsedOffset) / 2) {
                                // At or above the midpoint, and only while b is clear, a top no
                                // closer to E() than to F becomes 6; otherwise it stays 3.
                                if (!behavior.b && Math.abs(child.getTop() - behavior.E())
                                        >= Math.abs(child.getTop() - behavior.F)) {
                                    targetState = 6;
                                }
                            } else {
                                targetState = 5;
                            }
                        } else {
                            targetState = 5;
                        }
                    } else if (yVelocity != 0.0f && !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
                        int top = child.getTop();
                        if (!behavior.b && Math.abs(top - behavior.F) < Math.abs(top - behavior.H)) {
                            targetState = 6;
                        } else {
                            targetState = 4;
                        }
                    } else {
                        // With no y velocity or mostly horizontal motion, the top's distances to
                        // the resting offsets decide.
                        int top = child.getTop();
                        if (behavior.b) {
                            // This reads the field E, not the method E() used above; a tie goes to
                            // 4.
                            if (Math.abs(top - behavior.E) >= Math.abs(top - behavior.H)) {
                                targetState = 4;
                            }
                        } else {
                            int halfExpandedOffset = behavior.F;
                            int lowerOffset = behavior.H;
                            if (top < halfExpandedOffset) {
                                // Above F, the top itself is compared with its distance to H. For
                                // example, top 100 and H 500 give 100 < 400, so the state stays 3.
                                if (top >= Math.abs(top - lowerOffset)) {
                                    targetState = 6;
                                }
                            } else if (Math.abs(top - halfExpandedOffset) < Math.abs(top - lowerOffset)) {
                                targetState = 6;
                            } else {
                                targetState = 4;
                            }
                        }
                    }
                } else if (!behavior.b) {
                    int top = child.getTop();
                    SystemClock.uptimeMillis();
                    if (top > behavior.F) {
                        targetState = 6;
                    }
                }
		        // Every outcome of the bottom-sheet branch reaches O with the chosen state and
		        // true.
		        behavior.O(child, targetState, true);
                return;
            }
            default: {
                SideSheetBehavior behavior = (SideSheetBehavior) this.behavior;
                // If a.D accepts the x velocity, none of the checks run and the state stays 3.
                if (!behavior.a.D(xVelocity)) {
                    // When a.S accepts, 5 needs either a.H on both velocities or a.F on the child;
                    // otherwise the state stays 3.
                    if (behavior.a.S(child, xVelocity)) {
                        if (behavior.a.H(xVelocity, yVelocity) || behavior.a.F(child)) {
                            targetState = 5;
                        }
                    } else if (xVelocity == 0.0f || !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
                        int left = child.getLeft();
                        if (Math.abs(left - behavior.a.q()) >= Math.abs(left - behavior.a.r())) {
                            targetState = 5;
                        }
                    } else {
                        // A mostly horizontal release that neither a.D nor a.S accepted always
                        // becomes 5.
                        targetState = 5;
                    }
                }
                behavior.z(child, targetState, true);
                return;
            }
        }
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left) {
        switch (variant) {
            case 0:
                // Bottom sheets return the current left, so horizontal drags never move the view.
                return child.getLeft();
            default: {
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.behavior;
                // Side sheets keep the proposed left within the bounds given by a.t() and a.s().
                return RangeUtils.clamp(left, sideSheetBehavior.a.t(), sideSheetBehavior.a.s());
            }
        }
    }

    @Override
    public int clampViewPositionVertical(View child, int top) {
        switch (variant) {
            case 0:
                // The top is held between E() and the value from getSheetCollapsedOffset. Side
                // sheets return the current top, so they never move vertically.
                return RangeUtils.clamp(top, ((BottomSheetBehavior) this.behavior).E(), getSheetCollapsedOffset());
            default:
                return child.getTop();
        }
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        switch (variant) {
            case 0: {
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.behavior;
                int state = behavior.P;
                // No capture at all while P is 1 or g0 is set.
                if (state != 1 && !behavior.g0) {
                    // In state 3 with the pointer matching d0, the sheet refuses capture if a
                    // nested view can still scroll toward its top (canScrollVertically(-1)), so
                    // that inner content scrolls before the sheet moves.
                    if (state == 3 && behavior.d0 == pointerId) {
                        View activeNestedScrollView = null;
                        // With e set the nested view comes from f0; otherwise it comes from the
                        // first weak reference in Z. Either may be absent or cleared, which skips
                        // the check.
                        if (behavior.e) {
                            Reference scrollRef = behavior.f0;
                            if (scrollRef != null) {
                                activeNestedScrollView = (View) scrollRef.get();
                            }
                        } else {
                            ArrayList scrollRefs = behavior.Z;
                            if (!scrollRefs.isEmpty()) {
                                activeNestedScrollView = (View) ((WeakReference) scrollRefs.get(0)).get();
                            }
                        }
                        if (activeNestedScrollView != null && activeNestedScrollView.canScrollVertically(-1)) {
                            return false;
                        }
                    }
                    SystemClock.uptimeMillis();
                    Reference viewRef = behavior.Y;
                    // Capture succeeds only for the exact view that Y refers to; a null or cleared
                    // Y refuses every child.
                    if (viewRef != null && viewRef.get() == child) {
                        return true;
                    }
                }
                return false;
            }
            default: {
                SideSheetBehavior behavior = (SideSheetBehavior) this.behavior;
                // Side sheets refuse capture while h is 1 and otherwise accept only the view that
                // p refers to.
                if (behavior.h != 1) {
                    Reference viewRef = behavior.p;
                    if (viewRef != null && viewRef.get() == child) {
                        return true;
                    }
                }
                return false;
            }
        }
    }
}
