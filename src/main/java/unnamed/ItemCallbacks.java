/*
 * The actions a group card of the nodes list hands its user's taps to; the card's content
 * (ComposeUtils.renderFilterSection) receives them from the list and passes them on.
 */
package unnamed;

public interface ItemCallbacks {
}
