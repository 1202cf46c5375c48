/* Stand-in for the lambda that Coil's registry builder keeps per component: { listOf(component) }. */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ComponentListLambda implements Function0<List<Object>> {
    private final Object component;

    public ComponentListLambda(Object component, byte unused) {
        this.component = component;
    }

    @Override
    public List<Object> invoke() {
        return Collections.singletonList(component);
    }
}
