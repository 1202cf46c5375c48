/*
 * Stand-in for Compose's ViewTranslationHelperMethodsS.doTranslation (API 31, a Compose UI
 * internal), run on the UI thread by TaskDispatcher kind 2: hands the translation responses to
 * the content capture manager.
 */
package unnamed;

import android.util.LongSparseArray;

public final class EdgeEffectApi31 {
    private EdgeEffectApi31() {
    }

    public static void apply(EdgeState state, LongSparseArray<?> responses) {
        state.translations = responses;
    }
}
