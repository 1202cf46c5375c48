package com.github.lanvadex.core.shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.github.lanvadex.R;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ZeroCorner;

@RunWith(RobolectricTestRunner.class)
public class ShapeViewsTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    private static boolean allZeroCorners(ShapeAppearanceModel model) {
        return model.getTopLeftCorner() instanceof ZeroCorner && model.getTopRightCorner() instanceof ZeroCorner
                && model.getBottomRightCorner() instanceof ZeroCorner && model.getBottomLeftCorner() instanceof ZeroCorner;
    }

    @Test
    public void pillButtonGetsItsThemeShapeBackOnLayout() {
        // The Material3 button is a pill: its corner is half the shorter side.
        SurfMaterialButton button = new SurfMaterialButton(context);
        assertTrue(allZeroCorners(button.getShapeAppearanceModel()));

        layout(button, 200, 48);

        assertSame(button.originalShape, button.getShapeAppearanceModel());
        assertTrue(button.getShapeAppearanceModel().getTopLeftCorner() instanceof RoundedCornerTreatment);
    }

    @Test
    public void smallCornerButtonKeepsZeroCornersWithItsCornerSizes() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.shapeAppearance, "@style/ShapeAppearance.Material3.Corner.Small")
                .build();
        SurfMaterialButton button = new SurfMaterialButton(context, attrs);

        // 200x48 less the 4 px insets is 200x40: 8 px corners are under 19.5.
        layout(button, 200, 48);

        ShapeAppearanceModel model = button.getShapeAppearanceModel();
        assertTrue(allZeroCorners(model));
        assertEquals(8f, model.getTopLeftCornerSize().getCornerSize(new RectF(0, 0, 200, 40)), 0.01f);
    }

    @Test
    public void cardHasZeroCornersAndClipsToItsOutline() {
        SurfMaterialCardView card = new SurfMaterialCardView(context);

        assertTrue(allZeroCorners(card.getShapeAppearanceModel()));
        assertTrue(card.getClipToOutline());
    }

    /** Records the models the constructor hands to setShapeAppearanceModel. */
    public static final class RecordingTextInputLayout extends SurfTextInputLayout {
        static final List<ShapeAppearanceModel> set = new ArrayList<>();

        RecordingTextInputLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public void setShapeAppearanceModel(ShapeAppearanceModel model) {
            set.add(model);
            super.setShapeAppearanceModel(model);
        }
    }

    @Test
    public void textInputLayoutReshapesOnlyBoxedModes() {
        // The Material3 theme's text input style is the outlined box.
        RecordingTextInputLayout.set.clear();
        new RecordingTextInputLayout(context, null);
        assertEquals(1, RecordingTextInputLayout.set.size());
        assertTrue(allZeroCorners(RecordingTextInputLayout.set.get(0)));

        RecordingTextInputLayout.set.clear();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.boxBackgroundMode, "none")
                .build();
        RecordingTextInputLayout plain = new RecordingTextInputLayout(context, attrs);
        assertEquals(0, plain.getBoxBackgroundMode());
        assertTrue(RecordingTextInputLayout.set.isEmpty());
    }
}
