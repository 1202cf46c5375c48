/*
 * Supplies a value read from a ScopeSource, with the query chosen by the mode byte. Mode 0 gathers
 * classifier, function and variable descriptors for every name. Modes 1 to 4 return the name sets,
 * and any other mode reads the source's storage value and returns null.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ValueSetSupplier extends AbstractSupplier implements Supplier2 {
    public final byte mode;
    public final ScopeSource source;

    public ValueSetSupplier(ScopeSource p1, byte mode) {
        super(0);
        this.mode = mode;
        this.source = p1;
    }

    /**
     * The second and third arguments are ignored; mode 5 sends get to the default branch.
     */
    public ValueSetSupplier(ScopeSource p1, FieldWrapper p2, ScopeOwner p3) {
        this(p1, (byte) 5);
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                // Mode 0 uses KindMask.ALL with an accept-all filter. Each kind is gathered only
                // when the mask accepts it, and functions and variables are also skipped when the
                // excludes list contains KindExclusion.INSTANCE.
                KindMask scope = KindMask.ALL;
                MetadataProvider.EMPTY.getClass();
                AcceptAllFilter shouldImportEntity = AcceptAllFilter.INSTANCE;
                scope.getClass();
                List excludedImports = scope.excludes;
                // The LinkedHashSet keeps first-found order and holds a descriptor found under
                // several names only once.
                Set typeAliases = new LinkedHashSet();
                if (scope.accepts(KindMask.CLASSIFIERS)) {
                    Set names = source.classifierNames(scope, shouldImportEntity);
                    for (IdentifierName name : (Set<IdentifierName>) names) {
                        shouldImportEntity.invoke(name);
                        TypeBase descriptor = source.findClassifier(name, 13);
                        // A classifier lookup can return null and is then skipped. Function and
                        // variable lookups return collections that are added whole.
                        if (descriptor != null) {
                            typeAliases.add(descriptor);
                        }
                    }
                }
                if (scope.accepts(KindMask.FUNCTIONS)) {
                    if (!excludedImports.contains(KindExclusion.INSTANCE)) {
                        Set functionDescriptors = source.functionNames(scope, shouldImportEntity);
                        for (IdentifierName name : (Set<IdentifierName>) functionDescriptors) {
                            shouldImportEntity.invoke(name);
                            Collection variables = source.findFunctions(name, 13);
                            typeAliases.addAll(variables);
                        }
                    }
                }
                if (scope.accepts(KindMask.VARIABLES)) {
                    if (!excludedImports.contains(KindExclusion.INSTANCE)) {
                        Set syntheticExtensions = source.variableNames(scope);
                        for (IdentifierName name : (Set<IdentifierName>) syntheticExtensions) {
                            shouldImportEntity.invoke(name);
                            Collection extensions = source.findVariables(name, 13);
                            typeAliases.addAll(extensions);
                        }
                    }
                }
                return CollectionOps.snapshot(typeAliases);
            case 1:
                return source.classifierNames(KindMask.CLASSIFIER_NAMES, null);
            case 2:
                return source.extraNames();
            case 3:
                return source.functionNames(KindMask.FUNCTION_NAMES, null);
            case 4:
                return source.variableNames(KindMask.VARIABLE_NAMES);
            default:
                // The storage value is read but not returned; this branch always yields null.
                Object value = source.storage.value;
                return null;
        }
    }
}
