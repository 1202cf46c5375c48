/*
 * The list an app filter selection is saved under: BOX mode switches between whitelist and
 * blacklist, TUN mode between include and exclude.
 */
package unnamed;

public enum ListMode {
    WHITELIST,
    BLACKLIST,
    TUN_INCLUDE,
    TUN_EXCLUDE
}
