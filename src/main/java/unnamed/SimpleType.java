/*
 * Immutable type node built from a constructor, an argument list, a nullability flag, a member
 * scope and a refiner callback. Changing nullability or attributes never mutates it: each call
 * returns either this or a wrapper (BoolTerm or AttributedType) around it. Refinement asks the
 * refiner and falls back to this instance.
 */
package unnamed;

import java.util.List;

public final class SimpleType extends Template {
    public final FunctionSignature typeConstructor;
    public final List arguments;
    public final boolean nullable;
    public final MetadataProvider delegate;
    public final ActionCallback2 refiner;

    public SimpleType(FunctionSignature functionSignature, List list, boolean z, MetadataProvider memberScope, ActionCallback2 refiner) {
        // The getClass calls serve as null checks, so these three arguments must be non-null.
        functionSignature.getClass();
        list.getClass();
        memberScope.getClass();
        this.typeConstructor = functionSignature;
        this.arguments = list;
        this.nullable = z;
        this.delegate = memberScope;
        this.refiner = refiner;
        // Rejects a scope that is an OwnerDescriptor but not an AllowedErrorScope, putting both
        // the scope and the constructor in the message.
        if ((memberScope instanceof OwnerDescriptor) && !(memberScope instanceof AllowedErrorScope)) {
            throw new IllegalStateException(("SimpleTypeImpl should not be created for error type: " + memberScope + "\n" + functionSignature));
        }
    }

    @Override
    public final FunctionSignature getConstructor() {
        return this.typeConstructor;
    }

    @Override
    public final List getArguments() {
        return this.arguments;
    }

    @Override
    public final boolean isNullable() {
        return this.nullable;
    }

    @Override
    public final ChainableBuilder makeNullable(boolean z) {
        return withNullability(z);
    }

    @Override
    public final Template withNullability(boolean z) {
        // The same nullability returns this unchanged. Otherwise the byte given to BoolTerm
        // carries the requested flag: 1 for nullable, 0 for not.
        if (z == this.nullable) {
            return this;
        }
        if (z) {
            return new BoolTerm(this, (byte) 1);
        }
        return new BoolTerm(this, (byte) 0);
    }

    @Override
    public final ChainableBuilder replaceAttributes(AttributeSet attributes) {
        return withAttributes(attributes);
    }

    @Override
    public final Template withAttributes(AttributeSet attributes) {
        attributes.getClass();
        // An empty set keeps this instance; any other set wraps it in AttributedType.
        if (attributes.isEmpty()) {
            return this;
        }
        return new AttributedType(this, attributes);
    }

    @Override
    public final MetadataProvider getScope() {
        return this.delegate;
    }

    @Override
    public final AttributeSet getAttributes() {
        // Always reports the empty set, whatever withAttributes was given.
        AttributeSet.companion.getClass();
        return AttributeSet.EMPTY;
    }

    @Override
    public final ArgumentInfo refine(TypeRefiner typeRefiner) {
        Template refined = (Template) this.refiner.invoke(typeRefiner);
        // A null result from the refiner means no refinement, so this instance is returned.
        return refined == null ? this : refined;
    }

    @Override
    public final ChainableBuilder refineUnwrapped(TypeRefiner typeRefiner) {
        Template refined = (Template) this.refiner.invoke(typeRefiner);
        return refined == null ? this : refined;
    }
}
