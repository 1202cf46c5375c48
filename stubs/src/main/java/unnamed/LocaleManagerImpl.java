/*
 * Stand-in for androidx.appcompat.app.AppCompatDelegateImpl as the locale sync reads it:
 * hostContext is the delegate's context (mContext).
 */
package unnamed;

import android.content.Context;

public class LocaleManagerImpl extends LocaleManager {
    public final Context hostContext;

    public LocaleManagerImpl(Context hostContext) {
        this.hostContext = hostContext;
    }
}
