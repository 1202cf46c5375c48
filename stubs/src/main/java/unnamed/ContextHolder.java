/* Stand-in for coil3.request.Options as ImageDecoderDecoder reads it: the Android context. */
package unnamed;

import android.content.Context;

public final class ContextHolder {
    public final Context androidContext;

    public ContextHolder(Context androidContext) {
        this.androidContext = androidContext;
    }
}
