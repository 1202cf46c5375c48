/*
 * Stand-in for androidx.compose.runtime.saveable.rememberSaveable as SurfingUtils calls it: the
 * inputs, saver and init go to the real function with the wrapped composer; no key is given, so
 * the real one takes the composition's key.
 */
package unnamed;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import kotlin.jvm.functions.Function0;

public final class SaveableState {
    private SaveableState() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object rememberRestorable(Object[] inputs, Saver saver, Function0 init, UiComposer composer, int changed) {
        Saver<Object, Object> objectSaver = saver;
        Function0<Object> objectInit = init;
        // The last argument is the default mask: bit 2 leaves the key to its default.
        return RememberSaveableKt.<Object>rememberSaveable(inputs, objectSaver, null, objectInit, composer.composer, changed, 4);
    }
}
