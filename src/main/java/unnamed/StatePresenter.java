/*
 * Modifier node that draws its content and then records it into the graphics layer held by its
 * LayerRecorder, and it keeps that recorder's coordinates in step with layout. onLayoutChanged
 * passes on the new coordinates only while the node is attached, and clearState sets them back to
 * null. store must be assigned before any of these methods run.
 */
package unnamed;

public final class StatePresenter extends AbstractNode implements DrawModifierNode, GlobalPositionAwareModifierNode {
	public LayerRecorder store;

	@Override
	public final void clearState() {
		this.store.setCoordinates(null);
	}

	@Override
	public final void onLayoutChanged(PositionedLayout autoLayout) {
		if (autoLayout.getNode().isAttached) {
			this.store.setCoordinates(autoLayout);
		}
	}

	@Override
	public final void renderFrame(DrawScope2 drawScope2) {
		long j;
		// The content is drawn first, and then it is recorded into the layer at the current size
		// rounded to whole pixels, using the layout node's density.
		drawScope2.drawContent();
		NodeGraphicsLayer graphicsLayer = this.store.layer;
		DispatchFunction contentBlock = new DispatchFunction(this, drawScope2, (byte) 12);
		j = DiffCallbackBase.toIntSize(drawScope2.getSize());
		graphicsLayer.getClass();
		drawScope2.drawLayer(graphicsLayer, j, new DispatchFunction(LayerProvider.requireLayoutNode(this).density, contentBlock, (byte) 13));
	}
}
