/*
 * Stand-in for the two lazy width lambdas of Compose's MultiParagraphIntrinsics (VariantHolder
 * kind 5), told apart by a kind: 0 is the minimum intrinsic width and 1 the maximum, each the
 * largest of its paragraphs' widths (0 without paragraphs).
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class IntrinsicWidthCalculation implements Function0<Float> {
    public final VariantHolder owner;
    public final byte kind;

    public IntrinsicWidthCalculation(VariantHolder owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Float invoke() {
        List paragraphs = (List) owner.tertiary;
        float widest = 0.0f;
        if (paragraphs != null) {
            for (Object paragraph : paragraphs) {
                ParagraphMeasure measure = ((ParagraphEntry) paragraph).intrinsics;
                float width = kind == 0 ? measure.getMinIntrinsicWidth() : measure.getMaxIntrinsicWidth();
                widest = Math.max(widest, width);
            }
        }
        return widest;
    }
}
