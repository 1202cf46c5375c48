/*
 * The app selections of the app list, one saved set each. RAW and RAW_SELF keep plain package
 * names; the MAPPED modes keep "<user>:<package>" keys. In the SELF modes the app's own package is
 * always selected; in MAPPED_EXTRA one fixed key is too.
 */
package unnamed;

public enum ScopeMode {
    RAW,
    RAW_SELF,
    MAPPED,
    MAPPED_SELF,
    MAPPED_EXTRA
}
