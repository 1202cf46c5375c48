/*
 * Holds a template's type, owner, items, flag and arguments, and formats the message once when it
 * is built. copyWith, which copy also uses, builds a new instance that differs only in the
 * optional flag.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class TemplateValue extends Template {

    public final FunctionSignature type;

    public final OwnerDescriptor owner;

    public final TemplateDescriptor template;

    /**
     * Kept as the given list, and copies share this same list.
     */
    public final List items;

    public final boolean optional;

    /**
     * The constructor keeps the caller's array, and copyWith gives each copy its own array.
     */
    public final String[] args;

    public final String message;

    public TemplateValue(FunctionSignature type, OwnerDescriptor owner, TemplateDescriptor template, List items, boolean optional, String... args) {
        this.type = type;
        this.owner = owner;
        this.template = template;
        this.items = items;
        this.optional = optional;
        this.args = args;
        // Fails at construction if the pattern needs more arguments than args holds, and a copy
        // formats its message again.
        this.message = String.format(template.pattern, Arrays.copyOf(args, args.length));
    }

    @Override
    public final MetadataProvider getOwner() {
        return owner;
    }

    @Override
    public final List getItems() {
        return items;
    }

    @Override
    public final FunctionSignature getType() {
        return type;
    }

    @Override
    public final boolean isOptional() {
        return optional;
    }

    @Override
    public final TemplateBase copy(boolean optional) {
        return copyWith(optional);
    }

    @Override
    public final Template copyWith(boolean optional) {
        return new TemplateValue(type, owner, template, items, optional, Arrays.copyOf(args, args.length));
    }
}
