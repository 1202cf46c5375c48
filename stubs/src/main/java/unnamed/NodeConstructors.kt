/*
 * Stand-in for androidx.compose.ui.node.ComposeUiNode.Constructor: layoutNode makes a new layout
 * node (the LayoutNode2 stand-in).
 */
package unnamed

object NodeConstructors {
    @JvmField
    val layoutNode: () -> Any? = { LayoutNode2.CONSTRUCTOR.invoke() }
}
