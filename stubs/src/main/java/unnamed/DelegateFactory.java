/*
 * Stand-in for Coil's SingletonImageLoader.get: create gives the app's shared image loader.
 */
package unnamed;

import android.content.Context;

import coil3.SingletonImageLoader;

public final class DelegateFactory {

    public static Delegate create(Context context) {
        return new Delegate(SingletonImageLoader.get(context));
    }
}
