/*
 * Stand-in for the empty androidx.compose.ui.Modifier (Modifier.Companion) under the name the
 * shrunk build gave it: it holds no element, and then gives the other modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class fn1 implements Modifier2 {
    public static final fn1 INSTANCE = new fn1();

    private fn1() {
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return initial;
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return false;
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return true;
    }

    @Override
    public Modifier2 then(Modifier other) {
        return Modifier2.of(other);
    }
}
