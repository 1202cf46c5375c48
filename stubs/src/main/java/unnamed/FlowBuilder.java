/*
 * Stand-in for androidx.profileinstaller.ProfileInstaller as BackgroundTask5 calls it: show writes
 * the app's baseline profile through the real installer, reporting to the given diagnostics;
 * DEFAULTS is a diagnostics callback that ignores every report (the installer's empty one).
 *
 * The recovered code also calls the app's own background painters under this name (R8 merged
 * them into the same class), so they are here too: a rounded fill (clipped to its outline), a
 * pill with a ripple, a card with a stroke and a tile. They are the app's, not the installer's.
 * toReadOnlyMap is Coil's toImmutableMap (coil3.util, internal), which Extras builds its maps with.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import androidx.profileinstaller.ProfileInstaller;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class FlowBuilder {
    public static final ProfileInstaller.DiagnosticsCallback DEFAULTS = new ProfileInstaller.DiagnosticsCallback() {
        @Override
        public void onDiagnosticReceived(int code, Object data) {
        }

        @Override
        public void onResultReceived(int code, Object data) {
        }
    };

    protected FlowBuilder() {
    }

    /** Only the unforced write is public in the installer, and the app passes false. */
    public static void show(Context context, Executor executor, ProfileInstaller.DiagnosticsCallback diagnostics, boolean force) {
        ProfileInstaller.writeProfile(context, executor, diagnostics);
    }

    /** A rounded fill of one colour; the view is clipped to it. */
    public static void applyRoundedBackground(View view, float radius, int color) {
        view.setBackground(roundRect(radius, color));
        view.setClipToOutline(true);
    }

    /** A rounded fill with a ripple of rippleColor over it. */
    public static void applyPillBackground(View view, float radius, int color, int rippleColor) {
        GradientDrawable fill = roundRect(radius, color);
        view.setBackground(new RippleDrawable(ColorStateList.valueOf(rippleColor), fill, null));
        view.setClipToOutline(true);
    }

    /** A rounded card with a stroke; a view the layout lacks is skipped. */
    public static void applyCardBackground(View view, float radius, int color, float strokeWidth, int strokeColor) {
        if (view == null) {
            return;
        }
        GradientDrawable fill = roundRect(radius, color);
        fill.setStroke(Math.round(strokeWidth), strokeColor);
        view.setBackground(fill);
        view.setClipToOutline(true);
    }

    /** A rounded tile without stroke; a view the layout lacks is skipped. */
    public static void applyTileBackground(View view, float radius, int color) {
        if (view == null) {
            return;
        }
        applyRoundedBackground(view, radius, color);
    }

    private static GradientDrawable roundRect(float radius, int color) {
        GradientDrawable fill = new GradientDrawable();
        fill.setShape(GradientDrawable.RECTANGLE);
        fill.setCornerRadius(radius);
        fill.setColor(color);
        return fill;
    }

    /** A read-only copy of the map: empty and one-entry maps get the shared small forms. */
    public static Map toReadOnlyMap(Map map) {
        switch (map.size()) {
            case 0:
                return Collections.emptyMap();
            case 1: {
                Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
                return Collections.singletonMap(entry.getKey(), entry.getValue());
            }
            default:
                return Collections.unmodifiableMap(new LinkedHashMap(map));
        }
    }
}
