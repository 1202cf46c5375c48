/*
 * Which Android users' apps the app list shows: all of them, or only the primary user's (user 0).
 */
package unnamed;

public enum UserFilter {
    ALL,
    PRIMARY_ONLY
}
