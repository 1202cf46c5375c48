/*
 * Stand-in for androidx.compose.runtime.Composer under the shrunk member names that compiled
 * composable lambdas call (ContentLambda, ListBinding), named apart from the real Composer it
 * wraps: each is the UiComposer call it names, handed to the real composer. T (inserting) and U
 * (the compound key hash) are fields the lambdas read, brought up to date by every call.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public class LambdaComposer extends UiComposer {
    /** Whether the composer is inserting new nodes. */
    public boolean T;
    /** The compound key hash of the current group. */
    public long U;

    public LambdaComposer(Composer composer) {
        super(composer);
        sync();
    }

    private void sync() {
        T = getInserting();
        U = getCompoundKeyHash();
    }

    /** changed(int). */
    public final boolean d(int value) {
        boolean changed = changed(value);
        sync();
        return changed;
    }

    /** changed(Object). */
    public final boolean f(Object value) {
        boolean changed = changed(value);
        sync();
        return changed;
    }

    /** shouldExecute(flags, parametersChanged). */
    public final boolean O(int flags, boolean parametersChanged) {
        boolean execute = shouldExecute(flags, parametersChanged);
        sync();
        return execute;
    }

    /** rememberedValue(). */
    public final Object L() {
        return rememberedValue();
    }

    /** updateRememberedValue(value). */
    public final void f0(Object value) {
        updateRememberedValue(value);
    }

    /** The composition locals of the current scope. */
    public final ReadScope l() {
        return new ReadScope(currentLocals());
    }

    /** startReusableNode(). */
    public final void Z() {
        startReusableNode();
        sync();
    }

    /** createNode(factory). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void k(Function0 factory) {
        createNode(factory);
        sync();
    }

    /** useNode(). */
    public final void i0() {
        useNode();
    }

    /** endNode(). */
    public final void p(boolean reusable) {
        endNode(reusable);
        sync();
    }

    /** skipToGroupEnd(). */
    public final void R() {
        skipToGroupEnd();
    }
}
