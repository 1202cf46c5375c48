/*
 * Stand-in for androidx.lifecycle.viewmodel.internal.ViewModelProviders as the connections page
 * calls it: the default factory and creation extras of a ViewModelStoreOwner, taken from the
 * owner's own defaults when it has them, as ViewModelProviders does.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ModelDefaults {
    private ModelDefaults() {
    }

    public static ViewModelProvider.Factory factoryOf(ViewModelStoreOwner owner) {
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                : new ViewModelProvider.NewInstanceFactory();
    }

    public static CreationExtras extrasOf(ViewModelStoreOwner owner) {
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
