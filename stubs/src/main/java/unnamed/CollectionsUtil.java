/*
 * Stand-in for library helpers the shrunk build merged under this name: Kotlin's collection
 * functions (listOf, singletonList, toList, asMutableMap and throwIndexOverflow, handed on to
 * kotlin.collections.CollectionsKt and TypeIntrinsics), Coil Compose's transition target for
 * painters (target, with no view or drawable), and Compose effects (runEffect is DisposableEffect,
 * launch is LaunchedEffect and rememberScope the scope rememberCoroutineScope makes; these take the
 * composer untyped, as their callers pass it). itemContent and listContent are two restartable
 * composables merged in too: itemContent composes one item of a lazy layout's provider under its
 * key, and listContent composes a list's content (the list's own layout is not in the tree).
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import coil3.transition.TransitionTarget;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class CollectionsUtil {
    public static final TransitionTarget target = new TransitionTarget() {
        @Override
        public View getView() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Drawable getDrawable() {
            return null;
        }
    };

    private CollectionsUtil() {
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    public static List toList(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    public static Map asMutableMap(Object map) {
        return TypeIntrinsics.asMutableMap(map);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void runEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void launch(Function2 block, Object composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, (Composer) composer, 0);
    }

    public static CoroutineScope rememberScope(Object composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, (Composer) composer);
    }

    public static void itemContent(ItemContentProvider provider, Object stateHolder, int index, Object key, Composer composer, int changed) {
        provider.Item(index, key, composer, 0);
    }

    public static void listContent(Object state, Object modifier, Function2 content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
