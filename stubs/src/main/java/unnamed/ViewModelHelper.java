/*
 * Stand-in for androidx.lifecycle.viewmodel.internal.ViewModelProviders (lifecycle-viewmodel's
 * internal helper): getDefaultFactory and getDefaultCreationExtras are its
 * getDefaultFactory$lifecycle_viewmodel_release and getDefaultCreationExtras$..., which take the
 * owner's own defaults when it has them (HasDefaultViewModelProviderFactory), else the library's.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.ViewModelProviders;

public final class ViewModelHelper {
    private ViewModelHelper() {
    }

    public static ViewModelProvider.Factory getDefaultFactory(ViewModelStoreOwner owner) {
        return ViewModelProviders.INSTANCE.getDefaultFactory$lifecycle_viewmodel_release(owner);
    }

    public static CreationExtras getDefaultCreationExtras(ViewModelStoreOwner owner) {
        return ViewModelProviders.INSTANCE.getDefaultCreationExtras$lifecycle_viewmodel_release(owner);
    }
}
