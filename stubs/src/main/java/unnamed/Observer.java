/*
 * Interface of the shrunk build that MultiAdapter implements, under which several libraries'
 * interfaces were merged: an entry of a table by index, two sizes for a density (Compose), the
 * snapping approach animation (Compose foundation: animate scrolls scope toward a target and
 * answers a Result or the suspension marker), and the enabled flag and resync of a listener.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface Observer {
    TableEntry get(int index);

    int measure(DensityScope density, int value);

    int getCount(DensityScope density, int value);

    Object animate(ScrollScope scope, Float distance, Float velocity, Function1 onStep, Continuation continuation);

    boolean isEnabled();

    void resync();
}
