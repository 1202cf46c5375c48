/*
 * Stand-in for com.caverock.androidsvg.SVG.Svg (private in that library): the root <svg>
 * element, with its width, height and viewBox (each null when not given) and its children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DocumentRoot extends ElementNode implements NodeContainer {
    public LengthValue width;
    public LengthValue height;
    public RectBox viewBox;
    public final ArrayList children = new ArrayList();

    @Override
    public List getChildren() {
        return children;
    }
}
