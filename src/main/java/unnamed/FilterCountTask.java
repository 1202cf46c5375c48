/*
 * Counts, off the UI thread, the entries of one of the two filter lists kept in preferences, read
 * where the filter pages keep them: kind 0 the app filter's selection (the preferences and first
 * scope key that BackgroundTask3 reads), kind 1 the network filter's entries (the preferences and
 * set that NetworkFilterFragment reads). This app's own package is left out of the count.
 */
package unnamed;

import com.github.lanvadex.nativeutil.NativeStrings;

import java.util.Set;
import java.util.concurrent.Callable;

public final class FilterCountTask implements Callable<Integer> {
    public final StatusPresenter presenter;
    public final byte kind;

    public FilterCountTask(StatusPresenter presenter, byte kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Integer call() {
        Set<String> entries = kind == 0
                ? PrefsProvider.open(presenter.activity, NativeStrings.getString(8079618853702993804L))
                        .getStringSet(NativeStrings.getString(-6613013895978687602L), null)
                : PrefsProvider.open(presenter.activity, NativeStrings.getString(8694362508789050798L))
                        .getStringSet(NativeStrings.getString(-1703713134484288072L), null);
        return ContextExecutor.sizeExcluding(presenter.activity.getPackageName(), entries);
    }
}
