/*
 * Stand-in for androidx.lifecycle.MutableLiveData as the recovered code calls it: e is observe,
 * d is getValue and h is setValue; setValue and the rest are the real class's own.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class zf3 extends MutableLiveData {
    public zf3() {
    }

    public zf3(Object value) {
        super(value);
    }

    public final void e(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }

    public final Object d() {
        return getValue();
    }

    public final void h(Object value) {
        setValue(value);
    }
}
