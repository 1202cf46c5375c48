/*
 * An Android Parcelable configuration holding a version code, keyed entries and a sorted locale
 * array. Instances order by version code. Equality compares the version, the key-ordered entry map
 * and the locales. writeToParcel emits numbered fields, leaving out the locales field when there
 * are none.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Iterator;
import java.util.TreeMap;

public final class Configuration2
        extends SafeParcelableBase
        implements Comparable {

    public static final Parcelable.Creator<Configuration2> CREATOR =
            new SafeParcelCreator((byte) 23);

    public final int versionCode;
    public final ConfigEntry[] subConfigs;
    public final String[] locales;

    /**
     * Entries are keyed by their key; a later entry with a repeated key replaces the earlier one
     * in the map but stays in subConfigs.
     */
    public final TreeMap subConfigMap;

    public Configuration2(int versionCode, ConfigEntry[] subConfigs, String[] locales) {
        this.versionCode = versionCode;
        this.subConfigs = subConfigs;
        this.subConfigMap = new TreeMap();
        // subConfigs must not be null, since iterating it would throw NullPointerException.
        for (ConfigEntry sub : subConfigs) {
            subConfigMap.put(sub.key, sub);
        }
        this.locales = locales;
        if (locales != null) {
            // The caller's array is sorted in place, so equality and the parceled order do not
            // depend on the input order.
            Arrays.sort(locales);
        }
    }

    @Override
    public final int compareTo(Object other) {
        return versionCode - ((Configuration2) other).versionCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Configuration2) {
            Configuration2 other = (Configuration2) obj;
            // Entries are compared through the map, so entry order in the array does not affect
            // equality.
            return versionCode == other.versionCode
                    && WindowCompat.equal(subConfigMap, other.subConfigMap)
                    && Arrays.equals(locales, other.locales);
        }
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Configuration(");
        sb.append(versionCode);
        sb.append(", (");

        Iterator iterator = subConfigMap.values().iterator();
        while (iterator.hasNext()) {
            ConfigEntry sub = (ConfigEntry) iterator.next();
            sb.append(sub);
            sb.append(", ");
        }

        sb.append("), (");
        String[] locales = this.locales;
        if (locales != null) {
            for (int i = 0; i < locales.length; i++) {
                sb.append(locales[i]);
                sb.append(", ");
            }
        } else {
            sb.append("null");
        }

        sb.append("))");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginField(parcel, 20293);
        ParcelWriter.writeInt(parcel, 2, versionCode);
        ParcelWriter.writeTypedArray(parcel, 3, subConfigs, flags);
        String[] locales = this.locales;
        // A null locale array writes no field 4 at all, not an empty one.
        if (locales != null) {
            int localesStart = ParcelWriter.beginField(parcel, 4);
            parcel.writeStringArray(locales);
            ParcelWriter.endField(parcel, localesStart);
        }
        ParcelWriter.endField(parcel, start);
    }
}
