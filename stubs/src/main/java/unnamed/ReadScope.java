/*
 * Stand-in for androidx.compose.runtime.CompositionLocalMap as compiled composable lambdas read it:
 * get hands the lookup to the real map of the current scope.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public final class ReadScope {
    public final CompositionLocalMap locals;

    public ReadScope(CompositionLocalMap locals) {
        this.locals = locals;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object get(CompositionLocal local) {
        return locals.get(local);
    }
}
