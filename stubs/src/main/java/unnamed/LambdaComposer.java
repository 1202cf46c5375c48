/*
 * Stand-in for androidx.compose.runtime.Composer under the members that compiled composable
 * lambdas call (ContentLambda, ListBinding), named apart from the real Composer it wraps: each is
 * the UiComposer call it names, handed to the real composer. inserting and compoundKeyHash are
 * fields the lambdas read, brought up to date when it is made and by the calls whose names end in
 * AndSync; getCurrentCompositionLocalMap gives the current scope's composition locals as a
 * ReadScope.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public class LambdaComposer extends UiComposer {
    /** Whether the composer is inserting new nodes. */
    public boolean inserting;
    /** The compound key hash of the current group. */
    public long compoundKeyHash;

    public LambdaComposer(Composer composer) {
        super(composer);
        sync();
    }

    private void sync() {
        inserting = getInserting();
        compoundKeyHash = getCompoundKeyHash();
    }

    /** changed(int). */
    public final boolean changedAndSync(int value) {
        boolean changed = changed(value);
        sync();
        return changed;
    }

    /** changed(Object). */
    public final boolean changedAndSync(Object value) {
        boolean changed = changed(value);
        sync();
        return changed;
    }

    /** shouldExecute(flags, parametersChanged). */
    public final boolean shouldExecuteAndSync(int flags, boolean parametersChanged) {
        boolean execute = shouldExecute(flags, parametersChanged);
        sync();
        return execute;
    }

    /** The composition locals of the current scope. */
    public final ReadScope getCurrentCompositionLocalMap() {
        return new ReadScope(currentLocals());
    }

    /** startReusableNode(). */
    public final void startReusableNodeAndSync() {
        startReusableNode();
        sync();
    }

    /** createNode(factory). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void createNodeAndSync(Function0 factory) {
        createNode(factory);
        sync();
    }

    /** endNode(). */
    public final void endNodeAndSync(boolean reusable) {
        endNode(reusable);
        sync();
    }
}
