/*
 * Models a type bounded by a lower and an upper Template. Metadata, parameters, return type,
 * signature and the variadic flag are read from getDelegate, which is the lower bound unless a
 * subclass overrides it. renderRange prints both bounds, and toString renders through
 * TypeRenderer.DEFAULT.
 */
package unnamed;

import java.util.List;

public abstract class FlexibleType extends ChainableBuilder implements Key2 {
    public final Template lowerBound;
    public final Template upperBound;

    public FlexibleType(Template lowerBound, Template upperBound) {
        // Calling getClass on a null bound throws NullPointerException, so both bounds are checked
        // before either is stored.
        lowerBound.getClass();
        upperBound.getClass();
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    public Template getDelegate() {
        return this.lowerBound;
    }

    @Override
    public MetadataProvider getMetadata() {
        return getDelegate().getMetadata();
    }

    @Override
    public final List getParameters() {
        return getDelegate().getParameters();
    }

    @Override
    public final TypeInfo getReturnType() {
        return getDelegate().getReturnType();
    }

    @Override
    public final FunctionSignature getSignature() {
        return getDelegate().getSignature();
    }

    @Override
    public final boolean isVariadic() {
        return getDelegate().isVariadic();
    }

    public String renderRange(TypeRenderer renderer, TypeRenderer options) {
        // Simple settings give a fixed form: bounds rendering as A and B produce (A..B). Otherwise
        // renderer.formatRange does the formatting with this type's lookup. The settings come from
        // options, while the text comes from renderer.
        if (options.settings.isSimple()) {
            return "(" + renderer.render(this.lowerBound) + ".." + renderer.render(this.upperBound) + ")";
        }
        String small = renderer.render(this.lowerBound);
        String big = renderer.render(this.upperBound);
        return renderer.formatRange(small, big, TypeLookups.lookupFor(this));
    }

    @Override
    public String toString() {
        return TypeRenderer.DEFAULT.render(this);
    }
}
