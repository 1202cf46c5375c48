/*
 * Formats byte counts and rates in powers of 1024 for the traffic and connection cards. The unit
 * is picked after rounding to the shown decimals, so 1023.999 KB shows as 1.00 MB, not 1024.00 KB.
 */
package unnamed;

import java.util.Locale;

public final class ByteFormatter {
    public static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private ByteFormatter() {
    }

    /** Index into UNITS for bytes shown with the given decimals; negative counts as 0. */
    public static int unitIndex(int decimals, long bytes) {
        double value = Math.max(0L, bytes);
        double limit = 1024.0d - 0.5d * Math.pow(10.0d, -decimals);
        int index = 0;
        while (value >= limit && index < UNITS.length - 1) {
            value /= 1024.0d;
            index++;
        }
        return index;
    }

    /** The number alone, scaled to its unit: 1536 with 2 decimals gives "1.50". */
    public static String format(int decimals, long bytes) {
        int index = unitIndex(decimals, bytes);
        double value = Math.max(0L, bytes) / Math.pow(1024.0d, index);
        if (index == 0) {
            return String.valueOf((long) value);
        }
        return String.format(Locale.getDefault(), "%." + decimals + "f", value);
    }

    /** Number and unit: 1536 gives "1.50 KB". */
    public static String format(long bytes) {
        return format(2, bytes) + " " + UNITS[unitIndex(2, bytes)];
    }

    /** Number, unit and suffix, as for a rate: 1536 and "/s" give "1.50 KB/s". */
    public static String formatWithSuffix(int decimals, long bytes, String suffix) {
        return format(decimals, bytes) + " " + UNITS[unitIndex(decimals, bytes)] + suffix;
    }

    public static String formatRate(int decimals, long bytesPerSecond, String suffix) {
        return formatWithSuffix(decimals, bytesPerSecond, suffix);
    }

    public static String formatTotal(long bytes) {
        return format(bytes);
    }

    public static String formatBytes(long bytes) {
        return format(bytes);
    }
}
