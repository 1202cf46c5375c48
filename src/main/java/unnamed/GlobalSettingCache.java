/*
 * What ServerTimeSync last read from the core's global setting: prefix is the text before the
 * first '|' of its value, and instance the cached entry.
 */
package unnamed;

public final class GlobalSettingCache {
    public static final GlobalSettingEntry instance = new GlobalSettingEntry();
    public static volatile String prefix = "";

    private GlobalSettingCache() {
    }
}
