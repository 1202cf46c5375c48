/*
 * Content observer that forwards every change notification to a listener, with onChange dispatched
 * on the handler given to the constructor.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class SettingObserver extends ContentObserver {
    public final ContentResolver resolver;
    public final ReceiverHandler listener;
    public final Uri uri;

    public SettingObserver(ReceiverHandler receiverHandler, Handler handler, ContentResolver contentResolver, Uri uri) {
        super(handler);
        this.listener = receiverHandler;
        this.resolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public final void onChange(boolean z) {
        this.listener.onSettingChanged();
    }
}
