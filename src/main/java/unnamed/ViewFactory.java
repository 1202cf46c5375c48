/*
 * Declares one factory method that produces a FactoryResult from a context, a string and a
 * FactoryConfig.
 */
package unnamed;

import android.content.Context;

public interface ViewFactory {
    FactoryResult create(Context context, String str, FactoryConfig config);
}
