/*
 * What a tap on a connection card does: an open swipe is closed first; otherwise the connection is
 * remembered in the view model and its detail sheet opens on the overview tab.
 */
package unnamed;

import com.github.lanvadex.data.ClashConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemClickHandler implements Function1<Object, Unit> {
    public final NetworkActivityController host;

    public ItemClickHandler(NetworkActivityController host) {
        this.host = host;
    }

    @Override
    public final Unit invoke(Object item) {
        NetworkActivityController host = this.host;
        if (host.selectedId != null) {
            host.clearSwipe();
            return Unit.INSTANCE;
        }
        ClashConnection connection = (ClashConnection) item;
        host.viewModel.detailConnection = connection;
        host.viewModel.selectedTab = 0;
        host.showDetailSheet(connection, 0);
        return Unit.INSTANCE;
    }
}
