/*
 * The fixed row layouts a SkeletonView draws without measured bounds: LIST rows, or COMPACT rows
 * with an avatar, text lines and a check box.
 */
package unnamed;

public enum SkeletonMode {
    LIST,
    COMPACT
}
