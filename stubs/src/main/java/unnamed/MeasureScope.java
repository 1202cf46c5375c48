/*
 * Stand-in for androidx.compose.ui.layout.MeasureScope: layout gives the measure result of the
 * given size, alignment lines and placement block.
 */
package unnamed;

import java.util.Map;

public class MeasureScope {
    public MeasureResult layout(int width, int height, Map alignmentLines, ActionCallback2 placementBlock) {
        return new MeasureResult(width, height, alignmentLines, placementBlock);
    }
}
