/*
 * Opens one config history entry: the file is read on the history page's executor (the default
 * kind of TaskDispatcher), which hands the text back to the page on the main thread.
 */
package unnamed;

import java.io.File;
import java.util.function.BiConsumer;

public final class HistoryEntryAction implements BiConsumer {
    public final ConfigHistoryController controller;
    public final File file;
    public final byte kind;

    public HistoryEntryAction(ConfigHistoryController controller, File file, byte kind) {
        this.controller = controller;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public final void accept(Object item, Object view) {
        this.controller.executor.execute(new TaskDispatcher(this.controller, this.file, (byte) 29));
    }
}
