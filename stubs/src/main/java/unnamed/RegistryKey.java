/*
 * Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey built with its internal
 * constructor (name, whether it matters to accessibility, merge policy): keeps the three values.
 */
package unnamed;

public final class RegistryKey {
    public final String name;
    public final boolean isImportantForAccessibility;
    public final Object mergePolicy;

    public RegistryKey(String name, boolean isImportantForAccessibility, Object mergePolicy) {
        this.name = name;
        this.isImportantForAccessibility = isImportantForAccessibility;
        this.mergePolicy = mergePolicy;
    }
}
