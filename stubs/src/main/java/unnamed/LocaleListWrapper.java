/*
 * Stand-in for androidx.core.os.LocaleListCompat as the locale sync in BackgroundTask5 reads it:
 * wrap and EMPTY give a real LocaleListCompat, and impl.localeList is the platform list it holds.
 */
package unnamed;

import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

public final class LocaleListWrapper {
    public static final LocaleListWrapper EMPTY = new LocaleListWrapper(LocaleListCompat.getEmptyLocaleList());

    /** Stand-in for the platform wrapper inside LocaleListCompat: localeList is its list. */
    public static final class Impl {
        public final LocaleList localeList;

        Impl(LocaleList localeList) {
            this.localeList = localeList;
        }
    }

    public final LocaleListCompat real;
    public final Impl impl;

    private LocaleListWrapper(LocaleListCompat real) {
        this.real = real;
        this.impl = new Impl((LocaleList) real.unwrap());
    }

    public static LocaleListWrapper wrap(LocaleList list) {
        return new LocaleListWrapper(LocaleListCompat.wrap(list));
    }
}
