/*
 * Stand-in for com.caverock.androidsvg.SVG.SvgObject (private in that library): any node of a
 * parsed SVG document.
 */
package unnamed;

public class DocumentNode {
}
