/*
 * Packs several two-argument callbacks into one class. kind picks which content function invoke
 * calls, first, second and third hold the captured values, and flags carries the change bits. The
 * first argument is passed on as the Composer and the second is ignored; every case returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;

    // kind 4
    public ComposeLambda(ItemContentProvider destroyer, Object item, int from, Object transitionName, int defaults) {
        this.kind = 4;
        this.first = destroyer;
        this.second = item;
        this.flags = from;
        this.third = transitionName;
    }

    // kind 2
    public ComposeLambda(Modifier2 modifier3, ContentStyle destroyer, ComposeBlock composeBlock, int from) {
        this.kind = 2;
        this.second = modifier3;
        this.first = destroyer;
        this.third = composeBlock;
        this.flags = from;
    }

    // kind 5
    public ComposeLambda(Object modifier, int from, ItemStateHolder holder, ComposeBlock candidate, int defaults) {
        this.kind = 5;
        this.first = modifier;
        this.flags = from;
        this.second = holder;
        this.third = candidate;
    }

    /**
     * General form for the kinds that have no dedicated constructor.
     */
    public ComposeLambda(Object first, Object second, Object third, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        byte kind = this.kind;
        int flags = this.flags;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Most kinds set bit 1 in flags before calling updateChangedFlags.
                ComposerKt.callbackContent((ActionCallback2) first, (Modifier2) second, (LayoutContent) third,
                        (Composer) p0, ComposerKt.updateChangedFlags(flags | 1));
                return unit;
            case 1:
                ComposerKt.iconContent((IconModel) first, (Modifier2) second, (IconTint) third,
                        (Composer) p0, ComposerKt.updateChangedFlags(flags | 1));
                return unit;
            case 2:
                DiffCallbackBase.styledContent((Modifier2) second, (ContentStyle) first, (ComposeBlock) third,
                        (Composer) p0, ComposerKt.updateChangedFlags(flags | 1));
                return unit;
            // Kind 3 sets bit 1 after updating the flags instead of before.
            case 3:
                ((ComposeBlock) first).invokeKeyed(second, (Comparable) third, (Composer) p0,
                        ComposerKt.updateChangedFlags(flags) | 1);
                return unit;
            // Kind 4 passes flags as a plain argument and uses fixed change flags of 1.
            case 4:
                CollectionsUtil.itemContent((ItemContentProvider) first, second, flags, third,
                        (Composer) p0, ComposerKt.updateChangedFlags(1));
                return unit;
            // Kind 5 also passes flags as an argument and uses fixed change flags of 3585.
            case 5:
                Tasks.keyedContent(first, flags, (ItemStateHolder) second, (ComposeBlock) third,
                        (Composer) p0, ComposerKt.updateChangedFlags(3585));
                return unit;
            case 6:
                ((ResultDispatcher) first).deliver(second, (ComposeBlock) third, (Composer) p0,
                        ComposerKt.updateChangedFlags(flags | 1));
                return unit;
            case 7:
                ((ResultDispatcher) first).deliver(second, (ComposeBlock) third, (Composer) p0,
                        ComposerKt.updateChangedFlags(flags | 1));
                return unit;
            // Any kind not listed above, such as 8, calls listContent.
            default:
                CollectionsUtil.listContent((ListState) first, (Modifier2) second, (Function2) third,
                        (Composer) p0, ComposerKt.updateChangedFlags(flags | 1));
                return unit;
        }
    }
}
