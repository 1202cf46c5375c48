/*
 * Stand-in for com.caverock.androidsvg.SVGParser.SVGAttr (private in that library): SVG attribute
 * names in that enum's order; fromName maps a name to its constant, '-' read as '_', "class" as
 * CLASS, any other name as UNSUPPORTED.
 */
package unnamed;

public enum AttributeKind {
    CLASS, clip, clip_path, clipPathUnits, clip_rule, color, cx, cy, direction, dx, dy, fx, fy, d, display, fill,
    fill_rule, fill_opacity, font, font_family, font_size, font_weight, font_style, gradientTransform,
    gradientUnits, height, href, image_rendering, marker, marker_start, marker_mid, marker_end, markerHeight,
    markerUnits, markerWidth, mask, maskContentUnits, maskUnits, media, offset, opacity, orient, overflow,
    pathLength, patternContentUnits, patternTransform, patternUnits, points, preserveAspectRatio, r, refX, refY,
    requiredFeatures, requiredExtensions, requiredFormats, requiredFonts, rx, ry, solid_color, solid_opacity,
    space, startOffset, stop_color, stop_opacity, stroke, stroke_dasharray, stroke_dashoffset, stroke_linecap,
    stroke_linejoin, stroke_miterlimit, stroke_opacity, stroke_width, style, systemLanguage, text_anchor,
    text_decoration, transform, type, vector_effect, version, viewBox, width, x, y, x1, y1, x2, y2,
    viewport_fill, viewport_fill_opacity, visibility, UNSUPPORTED;

    public static AttributeKind fromName(String name) {
        if (name.equals("class")) {
            return CLASS;
        }
        try {
            return valueOf(name.replace('-', '_'));
        } catch (IllegalArgumentException e) {
            return UNSUPPORTED;
        }
    }
}
