/*
 * Thin static wrappers around newer platform APIs for URL encoding, runtime shaders, single-line
 * text layout and back-gesture callbacks, each filling in the fixed arguments the call needs.
 */
package unnamed;

import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class PlatformUtils {

    public static String encodeUrlComponent(String str) {
        // Uses form encoding in UTF-8, so a space becomes "+" rather than "%20".
        String encoded = java.net.URLEncoder.encode(str, java.nio.charset.StandardCharsets.UTF_8);
        return encoded;
    }

    public static void setCornerRadii(RuntimeShader shader, float[] values) {
        // The name must match a uniform declared in the shader source, or the call throws.
        shader.setFloatUniform("cornerRadii", values);
    }

    public static BoringLayout.Metrics measureBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic dir) {
        // Passing null metrics makes the platform allocate a new Metrics object; the result is
        // null when the text cannot use a single-line layout.
        return BoringLayout.isBoring(text, paint, dir, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // Line spacing is a multiplier of 1.0 with nothing added, and the last argument turns on
        // fallback line spacing.
        return new BoringLayout(text, paint, width, alignment, 1.0F, 0.0F, metrics, includePad, ellipsize,
                ellipsizedWidth, true);
    }

    public static RenderEffect createShaderEffect(RuntimeShader shader) {
        // "content" names the shader input that receives the content drawn beneath the effect.
        return RenderEffect.createRuntimeShaderEffect(shader, "content");
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // 1000000 is OnBackInvokedDispatcher.PRIORITY_OVERLAY, so this callback comes before those
        // registered at default priority.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static String encodeUrlParam(String str) {
        // Same encoding as encodeUrlComponent.
        String encoded = java.net.URLEncoder.encode(str, java.nio.charset.StandardCharsets.UTF_8);
        return encoded;
    }

    /** The calling thread's id. */
    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /** The drawable of the resource id, through AppCompat so vector and tinted drawables load. */
    public static android.graphics.drawable.Drawable getDrawable(android.content.Context context, int resId) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
    }
}
