/*
 * Stand-in for kotlin-reflect's DFS.NodeHandler as CompatUtils' graph walk drives it: contains is
 * asked before a node's children are walked (false skips them), onDataChanged after them, and
 * getEmptyState gives the walk's result. The shrunk build also put the nodes list's group card
 * here (renderFilterSection), which the list's item lambda (ContentLambda) calls, and the float
 * reading of a snapshot State<Float> (getFloatValue).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class ComposeUtils {
    public static float getFloatValue(androidx.compose.runtime.State state) {
        return ((Number) state.getValue()).floatValue();
    }

    public abstract boolean contains(Object node);

    public abstract void onDataChanged(Object node);

    public abstract Object getEmptyState();

    /**
     * The group card of the nodes list for one group, current when it is the selected group. It
     * runs as a restartable group of the composer, keyed by the group; the card's own composable
     * body is not in the recovered build, so nothing is emitted inside the group.
     */
    public static void renderFilterSection(GroupItem item, boolean current, FlagHolder options, GroupSource source,
            ItemCallbacks callbacks, Function2 transitionHelper, ActionCallback2 factory, LambdaComposer composer, int changed) {
        composer.startRestartGroup(item.name == null ? 0 : item.name.hashCode());
        if (!composer.shouldExecuteAndSync(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        }
        UiComposer.RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.setUpdater((next, flags) -> {
                renderFilterSection(item, current, options, source, callbacks, transitionHelper, factory,
                        next instanceof LambdaComposer ? (LambdaComposer) next : new LambdaComposer(next.composer), changed | 1);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
