/*
 * The Compose content of the nodes tab, set on its ComposeView by NodesPanel: the list of proxy
 * groups from groupSource, one item each through the list's item lambda (ContentLambda), in a
 * movable group keyed by the group's id so that items keep their state when the list changes.
 * The panel's flags, view model and sheet receiver are kept for the items and the group picker.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodesContent implements Function2<Composer, Integer, Unit> {
    public final FlagHolder flags;
    public final GroupSource groupSource;
    public final NodesViewModel viewModel;
    public final SheetReceiver receiver;
    public final byte kind;
    /** The range of items laid out, which the items report. */
    public final SelectionState selection = new SelectionState();

    public NodesContent(FlagHolder flags, GroupSource groupSource, NodesViewModel viewModel, SheetReceiver receiver, byte kind) {
        this.flags = flags;
        this.groupSource = groupSource;
        this.viewModel = viewModel;
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        LambdaComposer ui = new LambdaComposer(composer);
        if (!ui.shouldExecuteAndSync(changed & 1, (changed & 3) != 2)) {
            ui.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Reading the groups through the snapshot state makes a new list recompose this content.
        List groups = groupSource.getGroups();
        ContentLambda item = new ContentLambda(groups, selection, groupSource, flags, null, null, null);
        for (int index = 0; index < groups.size(); index++) {
            GroupItem group = (GroupItem) groups.get(index);
            composer.startMovableGroup(-1177660335, group.id);
            item.invoke(null, index, ui, 0);
            composer.endMovableGroup();
        }
        return Unit.INSTANCE;
    }
}
