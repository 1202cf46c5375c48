/*
 * Stand-in for androidx.compose.ui.focus.FocusTargetNode as the focus search branch sees it: a
 * candidate node, compared by identity.
 */
package unnamed;

public class FocusNode {
}
