/*
 * Stand-in for androidx.lifecycle.viewmodel.internal.ViewModelProviders' defaults: the owner's own
 * default factory and creation extras when it has them, as ViewModelProvider(owner) takes them.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelUtils {

    public static ViewModelProvider.Factory defaultFactory(ViewModelStoreOwner owner) {
        if (owner instanceof HasDefaultViewModelProviderFactory)
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        return new ViewModelProvider.NewInstanceFactory();
    }

    public static CreationExtras defaultExtras(ViewModelStoreOwner owner) {
        if (owner instanceof HasDefaultViewModelProviderFactory)
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        return CreationExtras.Empty.INSTANCE;
    }
}
