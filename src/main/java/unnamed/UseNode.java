/*
 * Holds the referenced name and the position and size lengths of an SVG use element.
 */
package unnamed;

public final class UseNode extends SvgElement {
   public String name;
   public SvgLength xValue;
   public SvgLength yValue;
   public SvgLength widthValue;
   public SvgLength heightValue;

   @Override
   public final String typeName() {
      return "use";
   }
}
