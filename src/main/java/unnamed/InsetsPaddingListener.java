/*
 * Adjusts views in response to window insets, and mode picks the adjustment. Mode 0 makes a header
 * the height of 60dp plus the top inset and paints a surface-coloured fade behind it. Any other
 * mode pads the bottom of three scroll views, and the node list, so their content clears the
 * bottom inset. Both modes return the insets unchanged, so they are not consumed.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.github.lanvadex.R;
import com.github.lanvadex.ui.MainActivity;

import java.util.Arrays;

public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    /**
     * 0 picks the top-inset header handling; any other value picks bottom padding.
     */
    public final byte mode;
    public final InsetsController host;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.mode) {
            case 0:
                // grow the view by the top inset and paint a surface-coloured fade behind it
                Context context = (MainActivity) this.host.activity;
                int top = insets.getInsets(1).top;
                if (top > 0) {
                    // For example, density 2 and a top inset of 50 give 120 + 50 = 170.
                    int height = ((int) (context.getResources().getDisplayMetrics().density * 60.0f)) + top;
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    // The height is written and layout requested only when it actually changes,
                    // which avoids a layout pass on every inset dispatch.
                    if (!(layoutParams == null || layoutParams.height == height)) {
                        layoutParams.height = height;
                        view.requestLayout();
                    }
                    // -1 is the fallback colour used when the theme has no colorSurface.
                    int color = -1;
                    Integer surfaceColor = ThemeColors.resolveColor(context, R.attr.colorSurface);
                    if (surfaceColor != null) {
                        color = surfaceColor;
                    }
                    ShapeDrawable shapeDrawable = new ShapeDrawable(new RectShape());
                    float gradientHeight = height;
                    // The colour is solid down to 60% of the top inset and then fades to
                    // transparent at the bottom; with top 50 and height 170 the middle stop is
                    // 30/170, about 0.18.
                    shapeDrawable.getPaint().setShader(new LinearGradient(0.0f, 0.0f, 0.0f, gradientHeight, new int[]{color, color, 0}, new float[]{0.0f, (((float) top) * 0.6f) / gradientHeight, 1.0f}, Shader.TileMode.CLAMP));
                    view.setBackground(shapeDrawable);
                }
                return insets;
            default:
                // keep the scroll views' content clear of the bottom inset
                int bottom = insets.getInsets(2).bottom;
                InsetsController views = this.host;
                MainActivity mainActivity = (MainActivity) views.activity;
                float density = mainActivity.getResources().getDisplayMetrics().density;
                int padding;
                // For a small bottom inset the padding is a fixed 116dp; otherwise it is the inset
                // plus 88dp. For example, at density 3 an inset of 60 (under 78) gives 348, and an
                // inset of 90 gives 90 + 264 = 354.
                if (bottom < 26.0f * density) {
                    padding = (int) (density * 116.0f);
                } else {
                    padding = bottom + ((int) (density * 88.0f));
                }
                for (NestedScrollView nestedScrollView : Arrays.asList(new NestedScrollView[]{(NestedScrollView) views.overviewScroll, (NestedScrollView) views.settingsScroll, (NestedScrollView) views.aboutScroll})) {
                    // Scroll views that are not present are skipped; only the bottom padding
                    // changes.
                    if (nestedScrollView != null) {
                        nestedScrollView.setPadding(nestedScrollView.getPaddingLeft(), nestedScrollView.getPaddingTop(), nestedScrollView.getPaddingRight(), padding);
                    }
                }
                // The same padding goes to the node list's state so that its content also clears
                // the inset.
                NodesPanel nodesPanel = mainActivity.nodesPanel;
                if (nodesPanel != null) {
                    ((MutableIntState) nodesPanel.groupSource.paddingState).setIntValue(padding);
                }
                return insets;
        }
    }

    public InsetsPaddingListener(InsetsController screenViews, byte b) {
        this.mode = b;
        this.host = screenViews;
    }
}
