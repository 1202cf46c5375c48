/*
 * Creates Editable instances for text widgets: when spannableClass is set, each new Editable is a
 * WatchingEditable built with that class, otherwise the platform default is used.
 */
package unnamed;

import android.text.Editable;

public final class CustomEditableFactory extends Editable.Factory {
    public static volatile CustomEditableFactory instance;
    public static Class spannableClass;
    public static final Object lock = new Object();

    @Override
    public final Editable newEditable(CharSequence sequence) {
        // The static field is read once into a local, so the null check and the use see the same
        // class.
        Class cls = spannableClass;
        if (cls != null) {
            return new WatchingEditable(cls, sequence);
        }
        return super.newEditable(sequence);
    }
}
