/*
 * Captures the content, density, size and config when constructed. On invoke it reads the layout
 * direction and the config's alignment, passes them with the stored values to BoxPlacement.place
 * on the given scope, and returns Unit.
 */
package unnamed;

public final class LayoutBlockInvoker implements ActionCallback2 {

	public final PlaceableItem content;
	public final Measurable density;
	public final LayoutScope layoutProvider;
	public final int width;
	public final int height;
	public final BoxPolicy config;

	public LayoutBlockInvoker(PlaceableItem content, Measurable density, LayoutScope layoutProvider, int width, int height, BoxPolicy config) {
		this.content = content;
		this.density = density;
		this.layoutProvider = layoutProvider;
		this.width = width;
		this.height = height;
		this.config = config;
	}

	@Override
	public Object invoke(Object scope) {
		// A scope that is not a PlacementArea throws ClassCastException here.
		PlacementArea measureScope = (PlacementArea) scope;
		// The direction is read at each invoke rather than at construction, so later direction
		// changes are honoured.
		LayoutDirection layoutDirection = layoutProvider.getLayoutDirection();
		AlignmentRule performLayout = config.alignment;
		BoxPlacement.place(measureScope, content, density, layoutDirection, width, height, performLayout);
		return Unit.INSTANCE;
	}
}
