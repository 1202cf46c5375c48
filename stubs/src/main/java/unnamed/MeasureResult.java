/*
 * Stand-in for androidx.compose.ui.layout.MeasureResult: the measured size, the alignment lines
 * and the block that places the children; placeChildren runs that block in a placement context.
 */
package unnamed;

import java.util.Map;

public class MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final ActionCallback2 placementBlock;

    public MeasureResult(int width, int height, Map alignmentLines, ActionCallback2 placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }

    public void placeChildren(PlacementContext context) {
        placementBlock.invoke(context);
    }
}
