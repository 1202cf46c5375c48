/*
 * Collects TypeAlias values for one scope into a caller-supplied list and rejects conflicts by
 * throwing.
 */
package unnamed;

import java.util.ArrayList;

public final class ScopeCollector extends Launcher {
    public final ArrayList collected;
    public final ScopeContext scopeContext;

    public ScopeCollector(ArrayList arrayList, ScopeContext scopeContext) {
        this.collected = arrayList;
        this.scopeContext = scopeContext;
    }

    @Override
    public final void addValue(TypeAlias typeAlias) {
        // getClass forces a NullPointerException on null before the check and the add.
        typeAlias.getClass();
        SubtypeChecker.check(typeAlias, null);
        this.collected.add(typeAlias);
    }

    @Override
    public final void reportConflict(TypeAlias typeAlias, TypeAlias typeAlias2) {
        // The message names the scope and both aliases, joined with nothing between them.
        throw new IllegalStateException(("Conflict in scope of " + this.scopeContext.name + ": " + typeAlias + "" + typeAlias2).toString());
    }
}
