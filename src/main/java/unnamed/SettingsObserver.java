/*
 * Watches the global setting the core's service writes its state to (kind 1: for the overview);
 * a change makes StatusPresenter check the core's state again.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver {
    public final Object target;
    public final byte kind;

    public SettingsObserver(Object target, Handler handler, byte kind) {
        super(handler);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChange(boolean selfChange) {
        StatusPresenter p = (StatusPresenter) target;
        p.refreshStatus();
    }
}
