/*
 * Draws draggable fast-scroll bars over a RecyclerView and turns drags on them into scrolling.
 * onDrawOver paints the vertical and horizontal track and thumb drawables, onInterceptTouchEvent
 * and onTouchEvent start a drag when a press lands on a thumb, and each move goes through
 * computeScrollDelta into scrollBy. A three-value state (hidden, visible, dragging) changes only
 * through setState, which switches the thumb's pressed look, reschedules hideRunnable and calls
 * show() to fade the bars in. Thumb centers, lengths and the hasVerticalTrack and
 * hasHorizontalTrack flags are read here but never assigned by this class.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class FastScrollerDecoration extends ItemDecorator implements TouchListener {

    /**
     * Values for dragState: the axis of the current drag, DRAG_X for the horizontal thumb and
     * DRAG_Y for the vertical one.
     */
    private static final int DRAG_NONE = 0;
    private static final int DRAG_X = 1;
    private static final int DRAG_Y = 2;

    /**
     * Values stored in the byte state by setState; a hidden bar ignores touches in onTouchEvent.
     */
    private static final int STATE_HIDDEN = 0;
    private static final int STATE_VISIBLE = 1;
    private static final int STATE_DRAGGING = 2;

    /**
     * While animationState equals this, onDrawOver draws nothing; show() moves it from 0 or 3 to
     * 1.
     */
    private static final int ANIMATION_STATE_OUT = 0;

    /**
     * Thumb drawable states: the pressed set is applied when a drag starts and the empty set
     * restores the normal look when it ends.
     */
    public static final int[] EMPTY_STATE_SET = new int[0];
    public static final int[] STATE_PRESSED_SET = new int[]{android.R.attr.state_pressed};

    public RecyclerHost recyclerView;
    public final StateListDrawable verticalThumbDrawable;
    public final Drawable verticalTrackDrawable;
    public final StateListDrawable horizontalThumbDrawable;
    public final Drawable horizontalTrackDrawable;
    /**
     * Each thickness is the larger of defaultThickness and the drawable's intrinsic width; for
     * example, 8 and 12 give 12.
     */
    public final int verticalThumbWidth;
    public final int verticalTrackWidth;
    public final int horizontalThumbHeight;
    public final int horizontalTrackHeight;
    /**
     * Inset applied at both ends of the drag range, which also serves as the lower clamp for touch
     * positions.
     */
    public final int minimumRange;

    public final int scrollbarMargin;
    public boolean hasVerticalTrack = false;
    /**
     * viewWidth and viewHeight cache the last size seen by onDrawOver; a mismatch there means the
     * view was resized.
     */
    public int viewWidth = 0;
    public boolean hasHorizontalTrack = false;
    public int viewHeight = 0;

    /**
     * Thumb center and length per axis; the draw code and hit-tests both use center plus or minus
     * half the length.
     */
    public int verticalThumbCenterY;
    public int verticalThumbHeight;
    public int horizontalThumbCenterX;
    public int horizontalThumbWidth;

    public byte state = STATE_HIDDEN;
    public byte dragState = DRAG_NONE;

    /**
     * Last drag position in whole pixels; computeScrollDelta measures movement from it, and both
     * values are reset to 0 on release.
     */
    public float lastTouchX;
    public float lastTouchY;

    /**
     * Two-slot [start, end] drag ranges, rewritten on every ACTION_MOVE before use.
     */
    public final int[] horizontalRange = new int[2];
    public final int[] verticalRange = new int[2];
    /**
     * Runs 0 to 1 to drive the fade; the listeners that react to it are attached in the
     * constructor.
     */
    public final ValueAnimator showHideAnimator =
            ValueAnimator.ofFloat(0f, 1f);

    public byte animationState = ANIMATION_STATE_OUT;

    /**
     * Posted on the RecyclerView with a delay by setState and removed when a drag begins, so the
     * bar does not hide mid-drag.
     */
    public final DelayedTask hideRunnable = new DelayedTask(
            this,
            (byte) 6
    );

    public FastScrollerDecoration(
            RecyclerHost recyclerView,
            StateListDrawable verticalThumbDrawable,
            Drawable verticalTrackDrawable,
            StateListDrawable horizontalThumbDrawable,
            Drawable horizontalTrackDrawable,
            final int defaultThickness,
            final int margin,
            final int minimumRange
    ) {
        // A single listener instance is kept in a local so the same object can be removed from the
        // old view and added to the new one.
        final ScrollAnimationListener scrollAnimationListener = new ScrollAnimationListener(this, (byte) 0);
        this.verticalThumbDrawable = verticalThumbDrawable;
        this.verticalTrackDrawable = verticalTrackDrawable;
        this.horizontalThumbDrawable = horizontalThumbDrawable;
        this.horizontalTrackDrawable = horizontalTrackDrawable;
        this.verticalThumbWidth = Math.max(
                defaultThickness,
                verticalThumbDrawable.getIntrinsicWidth()
        );
        this.verticalTrackWidth = Math.max(
                defaultThickness,
                verticalTrackDrawable.getIntrinsicWidth()
        );
        this.horizontalThumbHeight = Math.max(
                defaultThickness,
                horizontalThumbDrawable.getIntrinsicWidth()
        );
        this.horizontalTrackHeight = Math.max(
                defaultThickness,
                horizontalTrackDrawable.getIntrinsicWidth()
        );
        this.scrollbarMargin = margin;
        this.minimumRange = minimumRange;

        this.verticalThumbDrawable.setAlpha(255);
        this.verticalTrackDrawable.setAlpha(255);

        this.showHideAnimator.addListener(new FadeOutListener(this));
        this.showHideAnimator.addUpdateListener(new TypedAnimatorListener(
                this,
                (byte) 2
        ));

        // Runs only when the target differs from the stored view; any previous view is detached
        // first (decoration, listener, scroll listener and pending hideRunnable) before the new
        // one is attached.
        final RecyclerHost existing = this.recyclerView;

        if ( existing != recyclerView ) {

            if ( existing != null ) {
                final ArrayList list = existing.L;

                final RecyclerGuard guard =
                        existing.J;
                if ( guard != null ) {
                    guard.assertNotInLayoutOrScroll(
                            "Cannot remove item decoration during a scroll  or layout"
                    );
                }

                list.remove(this);
                // Once the list is empty, willNotDraw is set only when over-scroll mode is
                // OVER_SCROLL_NEVER (2).
                if (list.isEmpty()) {
                    existing.setWillNotDraw(
                            existing.getOverScrollMode() == 2
                    );
                }

                existing.P();
                existing.requestLayout();
                final RecyclerHost decorationManager = this.recyclerView;
                decorationManager.M.remove(this);
                if (decorationManager.N == this) {
                    decorationManager.N = null;
                }

                final ArrayList otherOnScrollListeners = this.recyclerView.F0;
                if (otherOnScrollListeners != null) {
                    otherOnScrollListeners.remove(scrollAnimationListener);
                }

                this.recyclerView.removeCallbacks(this.hideRunnable);
            }

            this.recyclerView = recyclerView;
            recyclerView.f(this);
            this.recyclerView.M.add(this);
            this.recyclerView.g(scrollAnimationListener);
        }
    }

    /**
     * Converts finger movement into a scroll amount: the fraction of the drag range travelled,
     * multiplied by the scrollable range (scrollRange minus extent). Example: range [10, 410] has
     * length 400, and a drag from 100 to 150 gives 0.125; with scrollRange 5000 and extent 1000
     * the scrollable range is 4000, so the delta is 500, and an offset of 1000 gives a target of
     * 1500, which is accepted. With an offset of 3700 the target 4200 is at or past 4000, so the
     * method returns 0 rather than a clamped amount. A zero-length drag range also returns 0.
     */
    public static int computeScrollDelta(
            final float currentDragPos,
            final float newDragPos,
            final int[] dragRange,
            final int scrollRange,
            final int scrollBarOffset,
            final int extent
    ) {
        final int dragRangeLength = dragRange[1] - dragRange[0];
        if ( dragRangeLength != 0 ) {
            final int scrollableRange = scrollRange - extent;
            final float percentage = (newDragPos - currentDragPos) / dragRangeLength;
            // The cast truncates toward zero, so a movement worth less than one pixel of scroll
            // yields 0.
            final int scrollDelta = (int) (percentage * scrollableRange);
            final int targetPosition = scrollBarOffset + scrollDelta;

            if ( targetPosition < scrollableRange && targetPosition >= 0 ) {
                return scrollDelta;
            }
        }

        return 0;
    }

    @Override
    public final void onTouchEvent( MotionEvent event ) {
        // Touches are ignored while hidden. A DOWN on a thumb starts a drag, an UP while dragging
        // drops back to visible (which restarts the hide timer), and a MOVE while dragging keeps
        // the bar shown and scrolls.
        if ( state != 0 ) {
            if ( event.getAction() == MotionEvent.ACTION_DOWN ) {
                final boolean onVertical = isPointOnVerticalThumb(
                        event.getX(),
                        event.getY()
                );
                final boolean onHorizontal = isPointOnHorizontalThumb(
                        event.getX(),
                        event.getY()
                );

                if ( onVertical || onHorizontal ) {

                    // A press that hits both thumbs, as in the corner where they meet, becomes a
                    // horizontal drag.
                    if ( onHorizontal ) {
                        dragState = DRAG_X;
                        // The int cast stores the touch position truncated to whole pixels.
                        lastTouchX = (int) event.getX();
                    } else if ( onVertical ) {
                        dragState = DRAG_Y;
                        lastTouchY = (int) event.getY();
                    }

                    setState(STATE_DRAGGING);
                    return;
                }

            } else if ( event.getAction() == MotionEvent.ACTION_UP && state == STATE_DRAGGING ) {

                lastTouchX = 0.0F;
                lastTouchY = 0.0F;
                setState(1);
                dragState = DRAG_NONE;

            } else if ( event.getAction() == MotionEvent.ACTION_MOVE && state == STATE_DRAGGING ) {
                show();

                final byte dragState = this.dragState;
                final RecyclerView recyclerView = this.recyclerView;
                final int minimumRange = this.minimumRange;

                if ( dragState == DRAG_X ) {
                    final float targetX = event.getX();
                    final int[] horizontalRange = this.verticalRange;
                    // The drag range is [minimumRange, viewWidth - minimumRange] and the touch is
                    // clamped into it; with viewWidth 1080 and minimumRange 48 the range is [48,
                    // 1032], so a touch at 1070 counts as 1032.
                    horizontalRange[0] = minimumRange;
                    horizontalRange[1] = viewWidth - minimumRange;
                    final float clampedX = Math.max(
                            minimumRange,
                            Math.min(
                                    horizontalRange[1],
                                    targetX
                            )
                    );

                    // A position within 2 px of the thumb center changes nothing, and lastTouchX
                    // stays unchanged.
                    final boolean draggingStateChange = Math.abs(
                            horizontalThumbCenterX - clampedX
                    ) < 2.0F;
                    if ( !draggingStateChange ) {
                        final int scrollX = computeScrollDelta(
                                lastTouchX,
                                clampedX,
                                horizontalRange,
                                recyclerView.computeHorizontalScrollRange(),
                                recyclerView.computeHorizontalScrollOffset(),
                                viewWidth
                        );
                        if ( scrollX != 0 ) {
                            recyclerView.scrollBy(scrollX, 0);
                        }

                        // lastTouchX moves forward even when the delta was 0, so movement rejected
                        // as out of range is dropped rather than carried into the next event.
                        lastTouchX = clampedX;
                    }
                }

                // The field is read again here; only one of the two axis blocks can match a given
                // drag.
                if ( this.dragState == DRAG_Y ) {
                    final float targetY = event.getY();
                    final int[] verticalRange = this.horizontalRange;
                    verticalRange[0] = minimumRange;
                    // Same clamping as the horizontal case, using viewHeight.
                    verticalRange[1] = viewHeight - minimumRange;
                    final float clampedY = Math.max(
                            minimumRange,
                            Math.min(
                                    verticalRange[1],
                                    targetY
                            )
                    );
                    final boolean draggingStateChange = Math.abs(
                            verticalThumbCenterY - clampedY
                    ) < 2.0F;
                    if ( !draggingStateChange ) {
                        final int scrollY = computeScrollDelta(
                                lastTouchY,
                                clampedY,
                                verticalRange,
                                recyclerView.computeVerticalScrollRange(),
                                recyclerView.computeVerticalScrollOffset(),
                                viewHeight
                        );
                        if (scrollY != 0) {
                            recyclerView.scrollBy(0, scrollY);
                        }

                        lastTouchY = clampedY;
                    }
                }
            }
        }
    }

    @Override
    public final boolean onInterceptTouchEvent( RecyclerView recyclerView, MotionEvent event ) {
        final byte state = this.state;
        if ( state == STATE_VISIBLE ) {
            final boolean onVertical = isPointOnVerticalThumb(
                    event.getX(),
                    event.getY()
            );
            final boolean onHorizontal = isPointOnHorizontalThumb(
                    event.getX(),
                    event.getY()
            );

            if ( event.getAction() == MotionEvent.ACTION_DOWN && ( onVertical || onHorizontal ) ) {
                if ( onHorizontal ) {
                    dragState = DRAG_X;
                    lastTouchX = (int) event.getX();
                } else if ( onVertical ) {
                    dragState = DRAG_Y;
                    lastTouchY = (int) event.getY();
                }

                setState(STATE_DRAGGING);
                return true;
            }
        } else if ( state == STATE_DRAGGING ) {
            return true;
        }

        return false;
    }

    @Override
    public final void onDrawOver(
            Canvas canvas,
            RecyclerView parent
    ) {
        final int viewWidth = this.viewWidth;
        final RecyclerView recyclerView = this.recyclerView;
        // On a size change the new size is cached, the state is set to hidden and this frame draws
        // nothing.
        if ( viewWidth != recyclerView.getWidth() || viewHeight != recyclerView.getHeight() ) {
            this.viewWidth = recyclerView.getWidth();
            this.viewHeight = recyclerView.getHeight();
            setState( STATE_HIDDEN );
            return;
        }

        if ( animationState != ANIMATION_STATE_OUT ) {

            if ( hasVerticalTrack ) {
                // Example: with viewWidth 1080 and thumb width 24 the column starts at x 1056;
                // with center 500 and height 200 the thumb top is 400.
                final int verticalThumbStart = viewWidth - verticalThumbWidth;
                final int verticalThumbY = verticalThumbCenterY - verticalThumbHeight / 2;
                // Bounds are anchored at the origin and placement comes from canvas translations,
                // which are undone after drawing to restore the canvas transform.
                verticalThumbDrawable.setBounds(
                        ZERO,
                        0,
                        verticalThumbWidth,
                        verticalThumbHeight
                );
                verticalTrackDrawable.setBounds(
                        ZERO,
                        0,
                        verticalTrackWidth,
                        viewHeight
                );
                final WeakHashMap viewMap = ContentHelper.tagMap;
                final boolean scrollbarOnLeft = this.recyclerView.getLayoutDirection()
                        == ONE;
                // Layout direction 1 is right-to-left, so the bar sits at x 0. The thumb is
                // translated by its own width and mirrored with scale(-1, 1) so it lands within
                // [0, width]; the second scale and the negative translate undo both steps.
                if ( scrollbarOnLeft ) {
                    verticalTrackDrawable.draw(canvas);
                    canvas.translate(
                            verticalThumbWidth,
                            verticalThumbY
                    );
                    canvas.scale(-1.0F, 1.0F);
                    verticalThumbDrawable.draw(canvas);
                    canvas.scale(-1.0F, 1.0F);
                    canvas.translate(
                            -verticalThumbWidth,
                            -verticalThumbY
                    );
                } else {
                    // Left-to-right: shift to the right edge, draw the track, shift down to the
                    // thumb top, draw the thumb, then undo both shifts.
                    canvas.translate( verticalThumbStart, ZERO );
                    verticalTrackDrawable.draw(canvas);
                    canvas.translate(
                            ZERO,
                            verticalThumbY
                    );
                    verticalThumbDrawable.draw(canvas);
                    canvas.translate(
                            -verticalThumbStart,
                            -verticalThumbY
                    );
                }
            }

            if ( hasHorizontalTrack ) {
                // The horizontal bar runs along the bottom edge; its thumb's left edge is centerX
                // minus half its width.
                final int horizontalThumbY = viewHeight - horizontalThumbHeight;
                final int horizontalThumbX = horizontalThumbCenterX - horizontalThumbWidth / 2;
                horizontalThumbDrawable.setBounds(
                        ZERO,
                        0,
                        horizontalThumbWidth,
                        horizontalThumbHeight
                );
                // The track spans the full view width at track height.
                horizontalTrackDrawable.setBounds(
                        ZERO,
                        0,
                        this.viewWidth,
                        horizontalTrackHeight
                );
                canvas.translate( ZERO, horizontalThumbY );
                horizontalTrackDrawable.draw(canvas);
                canvas.translate( horizontalThumbX, ZERO );
                horizontalThumbDrawable.draw(canvas);
                canvas.translate( -horizontalThumbX, -horizontalThumbY );
            }
        }
    }

    private static final int ZERO = 0;
    private static final int ONE = 1;
    private static final int TWO = 2;

    /**
     * A hit requires y within the bottom strip of thumb height and x within centerX plus or minus
     * half the width, using integer halving: width 101 gives a half of 50, covering centerX - 50
     * to centerX + 50.
     */
    public final boolean isPointOnHorizontalThumb(float x, float y) {
        return y >= (viewHeight - horizontalThumbHeight) && x >= (horizontalThumbCenterX - horizontalThumbWidth / 2) && x <= (horizontalThumbCenterX + horizontalThumbWidth / 2);
    }

    public final boolean isPointOnVerticalThumb(float x, float y) {
        final WeakHashMap viewMap = ContentHelper.tagMap;
        boolean leftEdge = recyclerView.getLayoutDirection() == ONE;
        // In right-to-left layout the thumb column is x at most the thumb width, otherwise x at
        // least viewWidth minus it; y must then fall within centerY plus or minus half the thumb
        // height.
        if ( ( !leftEdge || x <= (float) verticalThumbWidth ) && ( leftEdge || x >= (viewWidth - verticalThumbWidth) ) ) {
            return y >= (verticalThumbCenterY - verticalThumbHeight / 2) && y <= (verticalThumbCenterY + verticalThumbHeight / 2);
        } else {
            return false;
        }
    }

    /**
     * The order matters: the new state is stored last, so each comparison with this.state sees the
     * previous state. Entering dragging presses the thumb and cancels the pending hide; any state
     * other than hidden calls show(), while hidden only invalidates; leaving dragging restores the
     * normal look and reposts the hide after 1200 ms, which takes precedence over the 1500 ms
     * repost used for visible.
     */
    public final void setState( int state ) {
        final RecyclerView recyclerView = this.recyclerView;
        final DelayedTask hideRunnable = this.hideRunnable;
        final StateListDrawable verticalThumbDrawable = this.verticalThumbDrawable;

        // The pressed look is applied only to the vertical thumb drawable.
        if ( state == TWO && this.state != TWO ) {
            verticalThumbDrawable.setState(STATE_PRESSED_SET);
            recyclerView.removeCallbacks(hideRunnable);
        }

        if ( state == ZERO ) {
            recyclerView.invalidate();
        } else {
            show();
        }

        if ( this.state == TWO && state != TWO ) {
            verticalThumbDrawable.setState(EMPTY_STATE_SET);
            // Removing before posting leaves at most one pending hide and restarts its delay.
            recyclerView.removeCallbacks(hideRunnable);
            recyclerView.postDelayed(
                    hideRunnable,
                    FADE_OUT_DELAY
            );
        } else if ( state == ONE ) {
            recyclerView.removeCallbacks(hideRunnable);
            recyclerView.postDelayed(
                    hideRunnable,
                    SHOW_DELAY
            );
        }

        this.state = (byte) state;
    }

    public final void show() {
        byte animationState = this.animationState;
        ValueAnimator animation = this.showHideAnimator;

        switch ( animationState ) {
            // State 3 cancels the running animation and falls through into case 0. From there the
            // fade restarts toward 1 from the current animated value over 500 ms with no delay, so
            // a partly faded bar continues from where it is. Any other animation state does
            // nothing.
            case 3:
                animation.cancel();
            case 0:
                this.animationState = 1;
                // The cast holds because the animator was created with ofFloat.
                animation.setFloatValues( (Float) animation.getAnimatedValue(), 1.0F);
                animation.setDuration( FADE_DURATION );
                animation.setStartDelay( ZERO );
                animation.start();
                return;
            default:
        }
    }

    /**
     * Delays in milliseconds: 1200 before hiding after a drag ends, 1500 after becoming visible,
     * and 500 for the fade itself.
     */
    private static final long FADE_OUT_DELAY = 1200L;
    private static final long SHOW_DELAY = 1500L;
    private static final long FADE_DURATION = 500L;
}
