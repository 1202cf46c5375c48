/*
 * Lazily produces one of three values from a descriptor-backed source, chosen by the kind byte
 * fixed at construction. Kind 0 reads a singleton instance through reflection. Kind 1 builds the
 * list of resolved arguments and may append a default argument. Any other kind wraps each
 * descriptor entry in an ItemResolver. All branches read the descriptor from the same source and
 * share the same class reference, and any throwable raised on the way is rethrown as it is.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class ReflectiveValueResolver extends AbstractSupplier implements Supplier2 {
    /**
     * Picks the branch in resolve: 0, 1, or any other value for the entry-wrapping default branch.
     */
    public final byte kind;
    public final ValueSource2 source;
    public final ClassRef classRef;

    @Override
    public final Object resolve() {
        try {
            byte which = this.kind;
            ClassRef classRef = this.classRef;
            ValueSource2 valueSource2 = this.source;
            switch (which) {
                case 0:
                    Class<?> clazz = classRef.clazz;
                    pc3 objectDescriptor = valueSource2.getDescriptor();
                    Object obj = null;
                    // Only a descriptor whose kind index is 6 yields an instance; every other kind
                    // returns null.
                    if (objectDescriptor.kindIndex() == 6) {
                        // A companion descriptor without its own instance is read from a field
                        // named after the descriptor on the enclosing class; in every other case
                        // the static INSTANCE field of the class itself is used.
                        Field field = (objectDescriptor.isCompanion() ? !DescriptorChecks.hasOwnInstance(objectDescriptor) ? clazz.getEnclosingClass().getDeclaredField(objectDescriptor.getName().asText()) : clazz.getDeclaredField("INSTANCE") : clazz.getDeclaredField("INSTANCE"));
                        // The receiver is null because both candidate fields are static.
                        obj = field.get((Object) null);
                    }
                    return obj;
                case 1:
                    Collection<ArgumentInfo> arguments = valueSource2.getDescriptor().argumentSource().getArguments();
                    Iterable<ArgumentInfo> iterable = arguments;
                    ArrayList resolved = new ArrayList(arguments.size());
                    for (ArgumentInfo next : iterable) {
                        // Each argument is paired with a context that carries the same source and
                        // class reference, so later resolution can reach back to the owner.
                        resolved.add(new ResolvedArgument(Objects.requireNonNull(next), new ArgumentContext(next, valueSource2, classRef, (byte) 1)));
                    }
                    pc3 ownerDescriptor = valueSource2.getDescriptor();
                    IdentifierName name = BuiltinTypes.defaultName;
                    // Owners that match either excluded class set never get the default argument
                    // appended.
                    if (!BuiltinTypes.matches(ownerDescriptor, ExcludedClasses.primary) && !BuiltinTypes.matches(ownerDescriptor, ExcludedClasses.secondary)) {
                        if (!resolved.isEmpty()) {
                            for (Iterator it = resolved.iterator(); it.hasNext(); ) {
                                // The default is appended only when every argument's classifier
                                // kind is 2 or 5, or when there are no arguments; for example,
                                // kinds [2, 5] reach the append, while kinds [2, 3] return at the
                                // second argument with two entries.
                                int kindIndex = ClassUtils.classifierOf(((ResolvedArgument) it.next()).type).kindIndex();
                                if (kindIndex == 0) {
                                    throw null;
                                }
                                // Any argument of another kind means no default argument is appended
                                if (kindIndex != 2 && kindIndex != 5) {
                                    return CollectionUtil.compact(resolved);
                                }
                            }
                        }
                        // The default argument always goes after all declared arguments.
                        resolved.add(new ResolvedArgument(ClassMapper.forDescriptor(valueSource2.getDescriptor()).defaultArgument(), DefaultValue.INSTANCE));
                    }
                    return CollectionUtil.compact(resolved);
                default:
                    Iterable<Item> entries = valueSource2.getDescriptor().entries();
                    Iterable<Item> entryIterable = entries;
                    // Pre-sized from the size that sizeOrDefault reports for the entries, with 10
                    // as its fallback value.
                    ArrayList resolvedItems = new ArrayList(CollectionIteratorAdapter.sizeOrDefault(entryIterable, 10));
                    for (Item entry : entryIterable) {
                        resolvedItems.add(new ItemResolver(classRef, Objects.requireNonNull(entry)));
                    }
                    return resolvedItems;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it is there only so the
            // branch ends in a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves as it is, with no wrapping
        // and no throws clause on callers.
        throw (T) thrown;
    }

    public ReflectiveValueResolver(ValueSource2 valueSource2, ClassRef classRef, byte kind) {
        super(0);
        this.kind = kind;
        this.source = valueSource2;
        this.classRef = classRef;
    }
}
