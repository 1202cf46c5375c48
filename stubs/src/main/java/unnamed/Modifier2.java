/*
 * Stand-in for androidx.compose.ui.Modifier under the name the recovered code gives it: a real
 * Modifier whose then (also named combine) keeps the Modifier2 type; of wraps any real modifier,
 * and EMPTY is the real empty Modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Modifier2 extends Modifier {
    Modifier2 EMPTY = new Wrapped(Modifier.Companion);

    static Modifier2 of(Modifier modifier) {
        return modifier instanceof Modifier2 ? (Modifier2) modifier : new Wrapped(modifier);
    }

    @Override
    default Modifier2 then(Modifier other) {
        return of(Modifier.super.then(other));
    }

    default Modifier2 combine(Modifier other) {
        return then(other);
    }

    /** A real modifier seen as a Modifier2: every fold and test goes to it. */
    final class Wrapped implements Modifier2 {
        public final Modifier modifier;

        Wrapped(Modifier modifier) {
            this.modifier = modifier;
        }

        @Override
        public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return modifier.foldIn(initial, operation);
        }

        @Override
        public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
            return modifier.foldOut(initial, operation);
        }

        @Override
        public boolean any(Function1<? super Element, Boolean> predicate) {
            return modifier.any(predicate);
        }

        @Override
        public boolean all(Function1<? super Element, Boolean> predicate) {
            return modifier.all(predicate);
        }

        @Override
        public Modifier2 then(Modifier other) {
            // Joining with the empty modifier gives the other one, as the real then does.
            if (modifier == Modifier.Companion) {
                return of(other);
            }
            return Modifier2.super.then(other);
        }
    }
}
