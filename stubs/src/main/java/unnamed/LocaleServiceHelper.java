/*
 * Stand-in for androidx.core.os.BundleCompat's API 33 helpers: the typed Bundle lookups, handed
 * to BundleCompat.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.os.BundleCompat;

public final class LocaleServiceHelper {
    private LocaleServiceHelper() {
    }

    public static Object getParcelable(Bundle bundle, String key, Class cls) {
        return BundleCompat.getParcelable(bundle, key, cls);
    }

    public static Object[] getParcelableArray(String key, Bundle bundle) {
        return BundleCompat.getParcelableArray(bundle, key, Parcelable.class);
    }
}
