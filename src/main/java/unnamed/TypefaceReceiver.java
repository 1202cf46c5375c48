package unnamed;

import android.graphics.Typeface;

/** Receives a typeface once it has been loaded (ProxyTaskRunner kind 4). */
public interface TypefaceReceiver {
    void onTypefaceLoaded(Typeface typeface);
}
