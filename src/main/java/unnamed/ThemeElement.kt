/*
 * Creates a ThemeNode with all three colors at the default color and the default map as its theme.
 * On update it refreshes the node only when the node's theme is not that same map instance.
 */
package unnamed

internal class ThemeElement : AbstractSampleSink() {
    override fun createBuffer(): AbstractNode {
        val defaultMap = NumberUtils.defaultMap
        val defaultColor = ColorValue.defaultColor
        val node = ThemeNode()
        node.firstColor = defaultColor
        node.secondColor = defaultColor
        node.currentColor = defaultColor
        node.theme = defaultMap
        return node
    }

    override fun queueBuffer(node: AbstractNode) {
        val themeNode = node as ThemeNode
        val defaultMap = NumberUtils.defaultMap
        if (themeNode.theme !== defaultMap) {
            themeNode.theme = defaultMap
            val delegate = themeNode.delegate
            if (delegate != null) {
                val newColor = delegate.color
                // The delegate's color replaces currentColor, followed by hasAttachedLeft, only
                // when the two differ, so an equal color causes no further work.
                if (!Objects2.areEqual(newColor, themeNode.currentColor)) {
                    themeNode.currentColor = newColor
                    themeNode.hasAttachedLeft()
                }
            }
        }
    }

    /**
     * Every ThemeElement equals every other one, which matches a hash taken from the shared
     * default map.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThemeElement) return false
        return true
    }

    override fun hashCode(): Int = NumberUtils.defaultMap.hashCode()
}
