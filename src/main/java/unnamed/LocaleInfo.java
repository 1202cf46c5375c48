/*
 * Captures the device's current UTC offset and language-country tag in updateLocale. Both are
 * exposed through getters that first require initialization.
 */
package unnamed;

import java.util.Calendar;

public final class LocaleInfo extends LocaleInfoBase {
    public long offsetMinutes;
    public String localeTag;

    public LocaleInfo(AppMeasurement owner) {
        super(owner, 0);
    }

    @Override
    public final boolean updateLocale() {
        Calendar calendar = Calendar.getInstance();
        // Fields 15 and 16 are Calendar.ZONE_OFFSET and DST_OFFSET, both in milliseconds.
        int zoneOffset = calendar.get(15);
        int dstOffset = calendar.get(16);
        int totalOffset = dstOffset + zoneOffset;
        // Converts to minutes: a zone offset of 3,600,000 plus a DST offset of 3,600,000 gives
        // 120.
        this.offsetMinutes = totalOffset / 60000L;
        java.util.Locale locale = java.util.Locale.getDefault();
        // Lowercasing under ENGLISH avoids locale-specific case rules. An empty country leaves the
        // tag ending in a hyphen.
        String lang = locale.getLanguage().toLowerCase(java.util.Locale.ENGLISH);
        String country = locale.getCountry().toLowerCase(java.util.Locale.ENGLISH);
        int langLen = String.valueOf(lang).length();
        int countryLen = String.valueOf(country).length();
        this.localeTag = new StringBuilder(1 + countryLen + langLen)
                .append(lang).append('-').append(country).toString();
        return false;
    }

    public final long getOffsetMinutes() {
        checkInitialized();
        return this.offsetMinutes;
    }

    public final String getLocaleTag() {
        checkInitialized();
        return this.localeTag;
    }
}
