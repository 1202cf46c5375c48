/*
 * Gives layout coordinates for one lookahead node by delegating to its wrapper. It converts
 * positions between two such nodes through a shared lookahead ancestor, or, when none exists,
 * through each node's root. Offsets are 64-bit values holding two 32-bit halves: ints in some
 * steps and raw float bits in others.
 */
package unnamed;

public final class NodeCoordinates implements LayoutCoordinates {
    public final LayoutNodeInfo node;

    public NodeCoordinates(LayoutNodeInfo node) {
        this.node = node;
    }

    @Override
    public final LayoutCoordinates getParentCoordinates() {
        // A failure is reported when the node is not attached. The shown code does not stop there.
        if (!isAttached()) {
            ErrorLogger.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }

        // The parent comes from the wrapper above the layout node's outer node. The method returns
        // null when there is no such wrapper or it has no lookahead info.
        NodeWrapper parent = ((NodeWrapper) node.wrapper.layoutNode.nodes.outer).parentWrapper;
        if (parent != null) {
            LayoutNodeInfo info = parent.getLookaheadInfo();
            if (info != null) {
                return info.coordinates;
            }
        }

        return null;
    }

    @Override
    public final NanRect localBoundingBoxOf(LayoutCoordinates source, boolean clip) {
        return node.wrapper.localBoundingBoxOf(source, clip);
    }

    @Override
    public final long positionOf(LayoutCoordinates source, long offset) {
        return localPositionOf(source, offset);
    }

    public final long getOffsetFromRoot() {
        LayoutNodeInfo node = this.node;
        LayoutNodeInfo root = Collections2.findRoot(node);
        // The offset from the root is this node's position in root coordinates minus its wrapper's
        // own position in the root wrapper.
        return Offsets.minus(localPositionOf(root.coordinates, 0L), node.wrapper.localPositionOf(root.wrapper, 0L));
    }

    @Override
    public final long globalToLocal(long offset) {
        // The global offset is shifted by the offset from the root before the wrapper converts it.
        return node.wrapper.globalToLocal(Offsets.plus(offset, getOffsetFromRoot()));
    }

    @Override
    public final boolean isAttached() {
        return node.wrapper.getTail().attached;
    }

    @Override
    public final long getSize() {
        NodeSize size = this.node;
        // Packs width into the high 32 bits and height into the low 32. The mask stops a negative
        // height from spreading its sign into the width bits. For example, width 3 and height 5
        // give 0x0000000300000005.
        return (long) size.width << 32 | size.height & 0xffffffffL;
    }

    @Override
    public final long localToRoot(long offset) {
        return node.wrapper.localToRoot(Offsets.plus(0L, getOffsetFromRoot()));
    }

    @Override
    public final long localPositionOf(LayoutCoordinates source, long offset) {
        // Two NodeCoordinates convert through their nearest common ancestor when it has lookahead
        // info. In that case both positions are integer offsets inside that ancestor.
        boolean sameKind = source instanceof NodeCoordinates;
        LayoutNodeInfo node = this.node;
        if (sameKind) {
            LayoutNodeInfo sourceNode = ((NodeCoordinates) source).node;
            NodeWrapper sourceWrapper = sourceNode.wrapper;
            sourceWrapper.onCoordinatesUsed();
            LayoutNodeInfo common = node.wrapper.findCommonAncestor(sourceWrapper).getLookaheadInfo();
            if (common != null) {
                // The source position plus the rounded offset, minus this node's position, gives
                // the relative integer offset.
                long position = IntOffsets.minus(IntOffsets.plus(sourceNode.positionIn(common, false), OffsetRounding.round(offset)), node.positionIn(common, false));
                // Pack the integer offset as a float offset
                return (long) Float.floatToRawIntBits((int) (position >> 32)) << 32
                        | Float.floatToRawIntBits((int) (position & 0xffffffffL)) & 0xffffffffL;
            }

            // With no shared lookahead ancestor, each node is placed in its own root, including
            // that root's position. The result is then converted between the two roots' parent
            // wrappers.
            LayoutNodeInfo sourceRoot = Collections2.findRoot(sourceNode);
            long sourceInRoot = IntOffsets.plus(IntOffsets.plus(sourceNode.positionIn(sourceRoot, false), sourceRoot.position), OffsetRounding.round(offset));
            LayoutNodeInfo root = Collections2.findRoot(node);
            long position = IntOffsets.minus(sourceInRoot, IntOffsets.plus(node.positionIn(root, false), root.position));
            long converted = (long) Float.floatToRawIntBits((int) (position >> 32)) << 32
                    | Float.floatToRawIntBits((int) (position & 0xffffffffL)) & 0xffffffffL;
            NodeWrapper rootParent = root.wrapper.parentWrapper;
            // getClass throws NullPointerException if a root has no parent wrapper.
            rootParent.getClass();
            NodeWrapper sourceRootParent = sourceRoot.wrapper.parentWrapper;
            sourceRootParent.getClass();
            return rootParent.localPositionOf(sourceRootParent, converted);
        }

        // Other coordinate types are reached through the root. This node's position is found
        // relative to its root, minus the root's own position, and then the root parent's position
        // of the source is added.
        LayoutNodeInfo root = Collections2.findRoot(node);
        NodeWrapper rootWrapper = root.wrapper;
        long inRoot = localPositionOf(root.coordinates, offset);
        long rootPosition = root.position;
        long relative = Offsets.minus(inRoot,
                (long) Float.floatToRawIntBits((int) (rootPosition >> 32)) << 32
                | Float.floatToRawIntBits((int) (rootPosition & 0xffffffffL)) & 0xffffffffL);
        if (!rootWrapper.getTail().attached) {
            ErrorLogger.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }

        rootWrapper.onCoordinatesUsed();
        NodeWrapper parent = rootWrapper.parentWrapper;
        return Offsets.plus(relative, (parent != null ? parent : rootWrapper).localPositionOf(source, 0L));
    }
}
