/*
 * Where the check of the core's config stands: CHECKING while it runs, INVALID when the config
 * failed it, READY when it passed.
 */
package unnamed;

public enum ConfigStatus {
    CHECKING,
    INVALID,
    READY
}
