/*
 * Stand-in for com.caverock.androidsvg.SVG.SvgContainer (private in that library): an SVG element
 * that holds child nodes.
 */
package unnamed;

import java.util.List;

public interface NodeContainer {
    List getChildren();
}
