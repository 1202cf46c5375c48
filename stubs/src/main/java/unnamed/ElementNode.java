/*
 * Stand-in for com.caverock.androidsvg.SVG.SvgElementBase (private in that library): an element
 * of a parsed SVG document, with its id attribute (null when it has none).
 */
package unnamed;

public class ElementNode extends DocumentNode {
    public String id;
}
