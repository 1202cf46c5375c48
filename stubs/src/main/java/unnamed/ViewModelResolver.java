/*
 * Stand-in for androidx.lifecycle.ViewModelProvider: get takes the class first and the key second,
 * and hands both on to the real provider's get(key, class).
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelResolver extends ViewModelProvider {

    public ViewModelResolver(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        super(store, factory, extras);
    }

    public final ViewModel get(ClassReference modelClass, String key) {
        return get(key, (Class<ViewModel>) modelClass.jClass);
    }
}
