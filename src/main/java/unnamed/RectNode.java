/*
 * Holds the position and edge lengths of an SVG rect element, whose type name is always "rect".
 */
package unnamed;

public final class RectNode extends SvgGraphicElement {
   public SvgLength xValue;
   public SvgLength yValue;
   public SvgLength rightValue;
   public SvgLength bottomValue;
   public SvgLength leftValue;
   public SvgLength topValue;

   @Override
   public final String typeName() {
      return "rect";
   }
}
