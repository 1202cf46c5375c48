/*
 * Which rule list the app filter page edits: the box's proxy lists, the TUN lists, or the UID block
 * list.
 */
package unnamed;

public enum FilterMode {
    BOX,
    TUN,
    UID_BLOCK
}
