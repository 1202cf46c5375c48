/*
 * The cached entry of the core's global setting, held by GlobalSettingCache.
 */
package unnamed;

public final class GlobalSettingEntry {
}
