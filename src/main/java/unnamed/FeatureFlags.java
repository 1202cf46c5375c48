/*
 * View helpers shared by the screens. applyStatusBarHeight makes a spacer view as tall as the
 * status bar, following the window insets. applyInsetPadding keeps a view's bottom content clear
 * of the navigation bar plus some room (in dp); configure does that for a list, which then draws
 * under its padding. getPreferences is the messaging library's own preferences file. The
 * shrunk build also put two Compose helpers here: registerObserver (observeReads of a modifier
 * node, which here runs the block once) and isShaderEnabled (whether the platform has runtime
 * shaders, Android 13 and up).
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static void applyStatusBarHeight(View spacer) {
        ViewCompat.setOnApplyWindowInsetsListener(spacer, (v, insets) -> {
            int top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            ViewGroup.LayoutParams params = v.getLayoutParams();
            if (params != null && params.height != top) {
                params.height = top;
                v.setLayoutParams(params);
            }
            return insets;
        });
        ViewCompat.requestApplyInsets(spacer);
    }

    /**
     * Sets the view's bottom padding to its own bottom padding, as it was when this was called,
     * plus the navigation bar's inset and extraDp; a null view is skipped.
     */
    public static void applyInsetPadding(View view, int extraDp) {
        if (view == null) {
            return;
        }
        int basePadding = view.getPaddingBottom();
        int extra = Math.round(extraDp * view.getResources().getDisplayMetrics().density);
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            int bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), basePadding + bottom + extra);
            return insets;
        });
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), basePadding + extra);
        ViewCompat.requestApplyInsets(view);
    }

    /**
     * A list whose last rows can scroll clear of the navigation bar: it draws under its padding,
     * which applyInsetPadding sets.
     */
    public static void configure(RecyclerView recyclerView, int extraDp) {
        recyclerView.setClipToPadding(false);
        applyInsetPadding(recyclerView, extraDp);
    }

    /** The preferences file of the messaging library. */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }

    public static void registerObserver(AttachedNode node, Function0 block) {
        block.invoke();
    }

    /** observeReads of a focus node, which here too runs the block once. */
    public static void observe(TrackedNode node, Function0 block) {
        block.invoke();
    }

    public static boolean isShaderEnabled() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
