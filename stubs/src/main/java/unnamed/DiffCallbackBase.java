/*
 * Stand-in for androidx.recyclerview.widget.DiffUtil.ItemCallback as the base of the recovered
 * item callbacks; the int the subclasses pass names the merged class's variant and is unused.
 * toIntSize is Compose's Size.toIntSize, which the shrinker merged in: a packed float size
 * (width high) rounded to a packed int size.
 * styledContent is a restartable composable the shrunk build merged into the same class (its own
 * body is not in the tree): it composes the content it is given.
 * create$default is the app's spring(...) with default arguments: damping ratio 1 and the given
 * stiffness; bit 4 of the mask leaves the threshold at its default, null.
 * invalidate is a focusable node's invalidateSemantics, also merged here: it counts the request.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.functions.Function2;

public abstract class DiffCallbackBase extends DiffUtil.ItemCallback<Object> {
    public DiffCallbackBase(int variant) {
    }

    public static long toIntSize(long size) {
        int width = Math.round(Float.intBitsToFloat((int) (size >> 32)));
        int height = Math.round(Float.intBitsToFloat((int) (size & 0xffffffffL)));
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    public static void styledContent(Object modifier, ContentStyle style, Object content, Composer composer, int changed) {
        ((Function2) content).invoke(composer, 0);
    }

    public static SpringAnimationSpec create$default(float stiffness, Object threshold, int mask) {
        return new SpringAnimationSpec(1.0f, stiffness, (mask & 4) != 0 ? null : threshold);
    }

    public static void invalidate(HostState state) {
        state.invalidations++;
    }
}
