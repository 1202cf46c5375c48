/*
 * Stand-in for androidx.appcompat.app.AppCompatDelegate's static locale state, which AppCompat
 * keeps private: instances holds weak references to the live delegates (sActivityDelegates),
 * appLocales the requested app locales (sRequestedAppLocales) and localesInitialized whether the
 * framework sync has run (sIsFrameworkSyncChecked).
 */
package unnamed;

public abstract class LocaleManager {
    public static final CompactSet instances = new CompactSet();
    public static LocaleListWrapper appLocales;
    public static boolean localesInitialized;
}
