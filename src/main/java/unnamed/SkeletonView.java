/*
 * Draws a loading placeholder: rounded blocks shaped like list rows, with a highlight band that
 * sweeps across them. Each onDraw rebuilds one shared Path. The rectangles come either from a
 * ViewBounds set through setMetrics, repeated down the view, or from one of two fixed row layouts
 * chosen by mode. The path is filled with blockPaint, then clipped to and painted with a gradient
 * shifted by progress. onSizeChanged must run before any shine appears because it creates the
 * gradient, and the attach, detach and visibility callbacks start and stop the animator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.github.lanvadex.R;
import com.github.lanvadex.ui.ExtraActivity;

import java.util.List;

public final class SkeletonView extends View {
    /**
     * Picks the fixed row layout in onDraw: COMPACT gives 77 dp rows with a small square on the
     * right, and any other value gives 105 dp rows with badges. It is ignored while layout
     * supplies its own items.
     */
    public final SkeletonMode mode;

    public final Paint blockPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final Path path = new Path();

    public final RectF rect = new RectF();

    public final Matrix matrix = new Matrix();

    /**
     * Pixels per dp from the display metrics; every size below is a dp value times this.
     */
    public final float density;

    /**
     * Built in onSizeChanged, so it stays null and no shine is drawn until the view first gets a
     * positive width.
     */
    public LinearGradient gradient;

    public ValueAnimator animator;

    /**
     * Sweep position in 0..1 that onDraw reads to place the shine: 0 puts the band just left of
     * the view and 1 just right of it.
     */
    public float progress;

    /**
     * When non-null with a positive scale, this replaces the mode layouts, and its items are
     * repeated down the view every scale pixels.
     */
    public ViewBounds layout;

    public SkeletonView(ExtraActivity activity, SkeletonMode mode) {
        super(activity);
        this.mode = mode;
        this.density = getResources().getDisplayMetrics().density;

        this.blockPaint.setColor(activity.getColor(R.color.skeleton_block_color));
        // The shapes carry no content, so accessibility skips the view; setWillNotDraw(false) is
        // needed for the framework to call onDraw at all.
        this.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        this.setWillNotDraw(false);
    }

    public final void addBlock(float left, float top, float right, float bottom, float radius) {
        // Drops empty or inverted rectangles, which occur when a computed width is larger than the
        // room left for the text column.
        if (right <= left || bottom <= top) {
            return;
        }

        this.rect.set(left, top, right, bottom);
        this.path.addRoundRect(this.rect, radius, radius, Path.Direction.CW);
    }

    public final void addBadge(float right, float top) {
        // With d = 1 this adds a 10 px tall pill from right - 60 to right - 16 with radius 5, so
        // its ends are round. After a 4 px gap comes a 12 px circle centred at right - 6, top + 6,
        // spanning right - 12 to right.
        float d = this.density;
        float sizeBox = 12.0f * d;
        float right2 = (right - sizeBox) - (4.0f * d);
        addBlock(right2 - (44.0f * d), top + (1.0f * d), right2, top + (11.0f * d), 5.0f * d);
        this.path.addCircle(right - (sizeBox / 2.0f), top + (d * 6.0f), sizeBox / 2.0f, Path.Direction.CW);
    }

    public final void updateAnimation() {
        // Runs only while attached, visible and with system animations enabled; otherwise any
        // running sweep is cancelled. One 1.4 s linear 0-to-1 animator is created lazily and
        // reused by every later call.
        if (this.isAttachedToWindow() && this.getVisibility() == VISIBLE && ValueAnimator.areAnimatorsEnabled()) {
            if (this.animator == null) {
                this.animator = ValueAnimator.ofFloat(0f, 1f);
                this.animator.setDuration(1400L);
                this.animator.setRepeatCount(ValueAnimator.INFINITE);
                this.animator.setInterpolator(new LinearInterpolator());
                this.animator.addUpdateListener(new AnimationUpdater(this, (byte) 4));
            }
            if (!this.animator.isStarted()) {
                this.animator.start();
            }
        } else if (this.animator != null && this.animator.isStarted()) {
            this.animator.cancel();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.updateAnimation();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Stops the endless animator once the view leaves the window; onAttachedToWindow restarts
        // it through updateAnimation.
        if (this.animator != null && this.animator.isStarted()) {
            this.animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = this.getWidth();
        int height = this.getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }

        // The path is rebuilt from scratch every frame, so a change of size, layout or mode needs
        // only an invalidate.
        this.path.reset();

        ViewBounds layout = this.layout;
        float d = this.density;
        if (layout != null && layout.scale > 0) {
            float shine = layout.scale;
            if (!(shine <= 0)) {
                // Rows repeat every scale pixels, at least 1 and at most 8. For example, height
                // 500 and scale 120 give ceil(4.17) = 5 rows at y 0, 120, 240, 360 and 480. Each
                // item is shifted down by its row offset, and its scale becomes the corner radius.
                int maxY = Math.max(1, Math.min(8, (int) Math.ceil(height / shine)));
                for (int row = 0; row < maxY; row += 1) {
                    float y = (float) row * shine;
                    if (y >= height) {
                        break;
                    }
                    List<BoundsAndScale> items = (List<BoundsAndScale>) layout.items;
                    int i = 0;
                    for (int count = items.size(); i < count; i += 1) {
                        BoundsAndScale item = items.get(i);
                        this.rect.set(item.bounds);
                        this.rect.offset(0, y);
                        this.addBlock(this.rect.left, this.rect.top, this.rect.right, this.rect.bottom, item.scale);
                    }
                }
            }
        } else if (this.mode == SkeletonMode.COMPACT) {
            // Worked at d = 1, width 400: text starts at 68, right = 340, the 18 px square spans
            // 347 to 365, and textWidth = 264. A height of 300 gives ceil(3.9) = 4 rows of 77 px,
            // each with a 42 px avatar placed 17.5 px down.
            float marginH = 12.0f * d;
            float avatarSize = 42.0f * d;
            float rowHeight = 77.0f * d;
            float textLeft = marginH + avatarSize + (14.0f * d);
            float right = (((float) width) - marginH) - (48.0f * d);
            float badgeHeight = 18.0f * d;
            float badge1Right = right + (7.0f * d);
            float badge1Left = badge1Right + badgeHeight;
            float gap = 8.0f * d;
            float textWidth = (right - gap) - textLeft;
            int rows = Math.max(1, Math.min(8, (int) Math.ceil(height / rowHeight)));
            for (int row = 0; row < rows; row += 1) {
                float top = ((float) row) * rowHeight;
                if (top >= height) {
                    break;
                }
                float avatarOffset = (rowHeight - avatarSize) / 2.0f;
                this.addBlock(marginH, top + avatarOffset, marginH + avatarSize, top + avatarOffset + avatarSize, 10.0f * d);
                float badgeOffset = (rowHeight - badgeHeight) / 2.0f;
                this.addBlock(badge1Right, top + badgeOffset, badge1Left, top + badgeOffset + badgeHeight, 4.0f * d);
                // Below 80 dp of text room only the avatar and the square are drawn. In the
                // example the title is min(118, 0.42 * 264 = 110.9) = 110.9 px wide.
                if (textWidth < (80.0f * d)) {
                    continue;
                }
                this.addBlock(textLeft, top + marginH + (3.0f * d), textLeft + Math.min(118.0f * d, 0.42f * textWidth), top + marginH + (15.0f * d), 5.0f * d);
                this.addBlock(textLeft, top + marginH + (22.0f * d), textLeft + (0.68f * textWidth), top + marginH + (30.0f * d), 4.0f * d);
                this.addBlock(textLeft, top + marginH + (37.0f * d), textLeft + (46.0f * d), top + marginH + (53.0f * d), 8.0f * d);
            }
        } else {
            // Worked at d = 1, width 400: rightEdge = 388, textWidth = 320, rightStart = 218, and
            // rows are 105 px tall.
            float marginH = 12.0f * d;
            float avatarSize = 42.0f * d;
            float rowHeight = 105.0f * d;
            float textLeft = marginH + avatarSize + (14.0f * d);
            float rightEdge = ((float) width) - marginH;
            float textWidth = rightEdge - textLeft;
            float rightBlocksWidth = 170.0f * d;
            float rightStart = rightEdge - rightBlocksWidth;
            int rows = Math.max(1, Math.min(8, (int) Math.ceil(height / rowHeight)));
            for (int row = 0; row < rows; row += 1) {
                float top = ((float) row) * rowHeight;
                if (top >= height) {
                    break;
                }

                float avatarOffset = (rowHeight - avatarSize) / 2.0f;
                this.addBlock(marginH, top + avatarOffset, marginH + avatarSize, top + avatarOffset + avatarSize, 10.0f * d);
                if (textWidth < (80.0f * d)) {
                    continue;
                }

                // Title width is the smallest of 26% of the text room, the room up to 8 dp before
                // the badge area, and 72 dp. In the example min(151.2, 210, 140) gives 140.
                float titleRight = Math.min(textLeft + (0.26f * textWidth), Math.min(rightStart - (8.0f * d), textLeft + (72.0f * d)));

                if (titleRight > textLeft) {
                    this.addBlock(textLeft, top + marginH + (2.0f * d), titleRight, top + marginH + (16.0f * d), 5.0f * d);
                }

                // Badges appear only with more than 200 dp of text room (320 in the example): one
                // pair ends at the right edge and another ends 84 dp to its left.
                if (textWidth > rightBlocksWidth + (30.0f * d)) {
                    float badgeTop = top + marginH + (4.0f * d);
                    this.addBadge(rightEdge, badgeTop);
                    this.addBadge(rightEdge - (84.0f * d), badgeTop);
                }

                this.addBlock(textLeft, top + marginH + (21.0f * d), textLeft + (0.52f * textWidth), top + marginH + (31.0f * d), 4.0f * d);
                this.addBlock(textLeft, top + marginH + (40.0f * d), textLeft + Math.min(118.0f * d, 0.72f * textWidth), top + marginH + (60.0f * d), 10.0f * d);
                this.addBlock(textLeft, top + marginH + (66.0f * d), textLeft + (84.0f * d), top + marginH + (75.0f * d), 4.0f * d);
            }
        }

        // All blocks were accumulated into one path, so a single call fills them.
        canvas.drawPath(this.path, this.blockPaint);

        if (this.gradient != null && ValueAnimator.areAnimatorsEnabled()) {
            // As progress goes from 0 to 1, the band moves from -shineWidth to width + shineWidth.
            // At width 400 and d = 1 it is 220 px wide and travels from -220 to 620, entering and
            // leaving fully outside the view.
            float shineWidth = Math.max(140.0f * d, ((float) width) * 0.55f);
            float shineStart = (-shineWidth) + (((float) width) + (shineWidth * 2.0f)) * this.progress;
            this.matrix.setTranslate(shineStart, 0f);
            this.gradient.setLocalMatrix(this.matrix);
            canvas.save();
            // Clipping to the block path keeps the highlight on the shapes only, and save and
            // restore remove the clip afterwards.
            canvas.clipPath(this.path);
            canvas.drawRect(0f, 0f, (float) width, (float) height, this.highlightPaint);
            canvas.restore();
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0) {
            return;
        }

        // Uses the same width formula as onDraw, so the gradient's 0..shineWidth span matches the
        // distance the matrix shifts it. Transparent ends with CLAMP leave everything outside the
        // band unpainted.
        float shineWidth = Math.max(140.0f * this.density, ((float) w) * 0.55f);
        int shineColor = this.getContext().getColor(R.color.skeleton_highlight_color);
        this.gradient = new LinearGradient(0f, 0f, shineWidth, 0f, new int[]{0x00000000, shineColor, 0x00000000}, new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
        this.highlightPaint.setShader(this.gradient);
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        this.updateAnimation();
    }

    public void setMetrics(ViewBounds layout) {
        // A null layout returns to the mode-based rows, and invalidate redraws with the new
        // shapes.
        this.layout = layout;
        this.invalidate();
    }
}
