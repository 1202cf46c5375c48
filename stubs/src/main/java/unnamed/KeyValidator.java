/*
 * Stand-in for the canBeSaved lambda of Compose's SaveableStateHolderImpl (the shrunk build
 * merged several lambdas into one class told apart by a kind): tells whether a value can be kept
 * in the saved state, which on Android means a Bundle can hold it.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;

public final class KeyValidator implements ActionCallback2 {
    public final Object owner;
    public final byte kind;

    public KeyValidator(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return canBeSaved(value);
    }

    public static boolean canBeSaved(Object value) {
        if (value == null || value instanceof Serializable || value instanceof Parcelable
                || value instanceof CharSequence || value instanceof Bundle || value instanceof Binder
                || value instanceof Size || value instanceof SizeF) {
            return true;
        }
        if (value instanceof SparseArray) {
            SparseArray array = (SparseArray) value;
            for (int i = 0; i < array.size(); i++) {
                if (!canBeSaved(array.valueAt(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
