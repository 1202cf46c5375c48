/*
 * Stand-in for androidx.window's bounds computation (androidx.window is not in the build):
 * getVisibleDisplayRect is the window bounds of an activity, read through hidden framework members;
 * DEFAULT is the calculator it logs for.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

import java.lang.reflect.InvocationTargetException;

public interface WindowInsetsProvider {
    FocusEvent DEFAULT = FocusEvent.INSTANCE;

    Rect getVisibleDisplayRect(Activity activity) throws ClassNotFoundException, IllegalAccessException,
            InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException;
}
