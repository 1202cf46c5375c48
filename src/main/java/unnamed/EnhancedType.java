/*
 * Wraps a template, the origin, together with an enhancement value, and delegates to the origin.
 * Refining and changing nullability are applied to the origin, and the result is wrapped again
 * through Launcher.wrapEnhancement so the enhancement goes along with it. replaceDelegate and
 * copyRefined build new wrappers rather than changing this one, since both fields are final.
 */
package unnamed;

import java.util.Objects;

public final class EnhancedType extends DelegatingTemplate implements EnhancementCarrier {
    public final ArgumentInfo enhancement;
    public final Template origin;

    public EnhancedType(Template origin, ArgumentInfo enhancement) {
        super();

        // The enhancement must not be null, while the origin is not checked.
        Objects.requireNonNull(enhancement);

        this.origin = origin;
        this.enhancement = enhancement;
    }

    @Override
    public final ChainableBuilder getOrigin() {
        return this.origin;
    }

    @Override
    public final ArgumentInfo getEnhancement() {
        return this.enhancement;
    }

    /**
     * Both refine entry points lead to the methods below: annotation sets go to copyRefined, and
     * type refiners go to refineKotlinType.
     */
    @Override
    public final ChainableBuilder refineType(AnnotationSet kotlinTypeRefiner) {
        return copyRefined(kotlinTypeRefiner);
    }

    @Override
    public final ChainableBuilder refineTypeWith(TypeRefiner kotlinTypeRefiner) {
        return refineKotlinType(kotlinTypeRefiner);
    }

    @Override
    public final Template withNullability(boolean newNullability) {
        // Nullability is set on both the origin and the unwrapped enhancement, so the two stay in
        // step after the change.
        ChainableBuilder withNullability = Launcher.wrapEnhancement(this.origin.withNullability(newNullability), this.enhancement.unwrap().markNullable(newNullability));
        return (Template) withNullability;
    }

    @Override
    public final Template refineKotlinType(TypeRefiner kotlinTypeRefiner) {
        Objects.requireNonNull(kotlinTypeRefiner, "kotlinTypeRefiner");
        ChainableBuilder refined = Launcher.wrapEnhancement(this.origin.refineKotlinType(kotlinTypeRefiner), this.enhancement);
        return (Template) refined;
    }

    @Override
    public final Template getDelegate() {
        return this.origin;
    }

    @Override
    public final Template refineAnnotation(AnnotationSet newAnnotations) {
        return copyRefined(newAnnotations);
    }

    /**
     * Swapping the delegate keeps the same enhancement.
     */
    @Override
    public final DelegatingTemplate replaceDelegate(Template template) {
        return new EnhancedType(template, this.enhancement);
    }

    @Override
    public final String toString() {
        // Prints the enhancement as an annotation-like prefix, followed by the origin.
        return "[@EnhancedForWarnings(" + this.enhancement + ")] " + this.origin;
    }

    @Override
    public final EnhancedType copyRefined(AnnotationSet kotlinTypeRefiner) {
        ArgumentInfo refinedEnhancement = Objects.requireNonNull(this.enhancement);
        return new EnhancedType(this.origin.refineAnnotation(kotlinTypeRefiner), refinedEnhancement);
    }
}
