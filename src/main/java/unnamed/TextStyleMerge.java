/*
 * Merges optional span-level style values onto a base TextStyle and returns the result. An
 * argument that is null, or a packed value that carries a sentinel, keeps the base field. The
 * labeled compare block first checks whether any supplied value would change the base, and if none
 * would, the base instance itself is returned with nothing allocated. Otherwise the brush is built
 * from brush and alpha or from spanColor, reconciled with the base brush, and every field is
 * chosen one by one for a new TextStyle.
 */
package unnamed;

public abstract class TextStyleMerge {
   
   public static final long defaultFontSize = NumberParser.pack(14);
   public static final long zeroSize = NumberParser.pack(0);
   public static final Color unspecified = new Color(-72057594037927936L);
   
   // Returns base itself when none of the given values would change it.
   public static final TextStyle merge(
         TextStyle base, 
         long spanColor, 
         Brush brush, 
         float alpha, 
         long fontSize, 
         FontWeight fontWeight, 
         FontStyle fontStyle,
         FontSynthesis fontSynthesis, 
         FontFamily fontFamily, 
         String fontFeatureSettings,
         long letterSpacing,
         TextDecoration textDecoration,
         TextAlign textAlign,
         TextDirection textDirection,
         long lineHeight,
         TextIndent textIndent,
         PlatformStyle platformStyle,
         ComposerUpdater lineHeightStyle
   ) {

      FontStyle fontStyleArg = fontStyle;
      FontSynthesis fontSynthesisArg = fontSynthesis;
      FontFamily fontFamilyArg = fontFamily;
      String featureArg = fontFeatureSettings;
      // Placeholder brush for "no color and no brush given"; the mergeBrush block later swaps it
      // for the base brush so the base paint survives.
      ContextKeys defaultBrush = ContextKeys.UNSPECIFIED;
      // unit type bits of the packed font size; zero means unspecified
      long fontSizeType = fontSize & 0xff00000000L;
      TextDecoration textDecorationArg;
      PlatformStyle platformStyleArg;
      ComposerUpdater lineHeightStyleArg;
      // Only one exit returns base. A break from this block, or falling out of it, always leads on
      // to building a new style. Each Arg local is assigned on every path so the Java
      // definite-assignment rules hold at the field selection below.
      compare: {
         // Any supplied value that differs from base short-circuits to the building path. For
         // example, a fontSize with nonzero unit bits that is not equal to base.fontSize makes the
         // whole condition true without the rest being checked.
         if (
               fontSizeType != 0L && !UnitValues.equal(fontSize, base.fontSize)
                     || brush == null && spanColor != 16L && !ColorValues.equal(spanColor, base.brush.getColor())
                     || fontStyle != null && !fontStyle.equals(base.fontStyle)
                     || fontWeight != null && !fontWeight.equals(base.fontWeight)
                     || fontFamily != null && fontFamily != base.fontFamily
                     || (letterSpacing & 0xff00000000L) != 0L && !UnitValues.equal(letterSpacing, base.letterSpacing)
                     || textIndent != null && !textIndent.equals(base.textIndent)
                     || !Preconditions.areEqual(brush, base.brush.getShader())
                     || brush != null && alpha != base.brush.getAlpha()
                     || fontSynthesis != null && !fontSynthesis.equals(base.fontSynthesis)
                     || fontFeatureSettings != null && !fontFeatureSettings.equals(base.fontFeatureSettings)
         ) {
            textDecorationArg = textDecoration;
            platformStyleArg = platformStyle;
            lineHeightStyleArg = lineHeightStyle;
         } else {
            // A differing decoration is enough to require a new style, so the block is left at
            // once with the remaining Arg locals filled in.
            if (textDecoration != null) {
               TextDecoration baseDecoration = base.textDecoration;
               textDecorationArg = textDecoration;
               if (!textDecoration.equals(baseDecoration)) {
                  platformStyleArg = platformStyle;
                  lineHeightStyleArg = lineHeightStyle;
                  break compare;
               }
            } else {
               textDecorationArg = textDecoration;
            }
            // The rest of the fields are tested in order: alignment, direction, then lineHeight,
            // where 16L means absent. Only when all of them match are platformStyle and
            // lineHeightStyle examined.
            if ((textAlign == null || textAlign.equals(base.textAlign))
                  && (textDirection == null || textDirection.equals(base.textDirection))
                  && (lineHeight == 16L || ColorValues.equal(lineHeight, base.lineHeight))) {
               platformStyleArg = platformStyle;
               if (platformStyle != null && !platformStyle.equals(base.platformStyle)) {
                  lineHeightStyleArg = lineHeightStyle;
               } else {
                  lineHeightStyleArg = lineHeightStyle;
                  if (lineHeightStyle == null || lineHeightStyle.equals(base.lineHeightStyle)) {
                     // Nothing supplied differs from base, so the same object is returned and
                     // callers can detect "no change" by identity.
                     return base;
                  }
               }
            } else {
               platformStyleArg = platformStyle;
               lineHeightStyleArg = lineHeightStyle;
            }
         }
      }
         
      TextBrush brushFinal;
      // Brush choice: a SolidBrush gets alpha folded into its color through modulateAlpha, a
      // ShaderSource is wrapped with alpha in a ShaderBrush, and any other Brush type reaches
      // Internal.unreachable. Without a brush, spanColor is used unless it is 16L.
      if (brush != null) {
         if (!(brush instanceof SolidBrush)) {
            if (!(brush instanceof ShaderSource)) {
               Internal.unreachable();
               return null;
            }
            brushFinal = new ShaderBrush((ShaderSource) brush, alpha);
         } else {
            long alphaColor = FlowTerminal.modulateAlpha(alpha, ((SolidBrush) brush).color);
            // When the modulated color comes out as 16L it is treated as absent and the
            // placeholder brush is used, so the base brush is kept.
            if (alphaColor != 16L) {
               brushFinal = new Color(alphaColor);
            } else {
               brushFinal = defaultBrush;
            }
         }
      } else if (spanColor != 16L) {
         brushFinal = new Color(spanColor);
      } else {
         brushFinal = defaultBrush;
      }
         
      TextBrush baseBrush = base.brush;
      // When both brushes are shaders, the new one inherits the base alpha if its own alpha is
      // NaN; for example, NaN over a base alpha of 0.5 gives ShaderBrush(source, 0.5). A
      // non-shader brush over a base shader keeps the base shader entirely.
      mergeBrush: {
         if (brushFinal instanceof ShaderBrush) {
            boolean baseIsShader = baseBrush instanceof ShaderBrush;
            if (baseIsShader) {
               ShaderBrush newShaderBrush = (ShaderBrush) brushFinal;
               float spanAlpha = newShaderBrush.alpha;
               brushFinal = new ShaderBrush(newShaderBrush.source, Float.isNaN(spanAlpha) ? ((ShaderBrush) baseBrush).alpha : spanAlpha);
               break mergeBrush;
            }
            // This point is only reached with baseIsShader false, so a shader over a non-shader
            // base always stays as built.
            if (!baseIsShader) {
               break mergeBrush;
            }
         } else if (baseBrush instanceof ShaderBrush) {
            brushFinal = baseBrush;
            break mergeBrush;
         }
         // Reached only when neither brush is a shader; the placeholder falls back to the base
         // brush, while an explicit color replaces it.
         if (brushFinal.equals(defaultBrush)) {
            brushFinal = baseBrush;
         }
      }
         
      // Each field keeps the base value when its argument is null or carries its sentinel. The Arg
      // locals hold the same values as the parameters they copy.
      FontFamily fontFamilyFinal = fontFamily == null ? base.fontFamily : fontFamilyArg;
      long fontSizeFinal = fontSizeType == 0L ? base.fontSize : fontSize;
      FontWeight fontWeightFinal = fontWeight == null ? base.fontWeight : fontWeight;
      FontStyle fontStyleFinal = fontStyle == null ? base.fontStyle : fontStyleArg;
      FontSynthesis fontSynthesisFinal = fontSynthesis == null ? base.fontSynthesis : fontSynthesisArg;
      String fontFeatureSettingsFinal = fontFeatureSettings == null ? base.fontFeatureSettings : featureArg;
      // letterSpacing uses the same unit-bit mask as fontSize: zero unit bits mean unspecified.
      long letterSpacingFinal = (letterSpacing & 0xff00000000L) == 0L ? base.letterSpacing : letterSpacing;
      TextDecoration textDecorationFinal = textDecoration == null ? base.textDecoration : textDecorationArg;
      TextAlign textAlignFinal = textAlign == null ? base.textAlign : textAlign;
      TextDirection textDirectionFinal = textDirection == null ? base.textDirection : textDirection;
      long lineHeightFinal = lineHeight == 16L ? base.lineHeight : lineHeight;
      TextIndent textIndentFinal = textIndent == null ? base.textIndent : textIndent;
      PlatformStyle platformStyleFinal = platformStyle == null ? base.platformStyle : platformStyleArg;
      ComposerUpdater lineHeightStyleFinal = lineHeightStyle == null ? base.lineHeightStyle : lineHeightStyleArg;
      // Arguments follow the TextStyle constructor order, with the brush first and lineHeightStyle
      // last.
      return new TextStyle(
            brushFinal, 
            fontSizeFinal, 
            fontWeightFinal, 
            fontStyleFinal, 
            fontSynthesisFinal, 
            fontFamilyFinal, 
            fontFeatureSettingsFinal,
            letterSpacingFinal,
            textDecorationFinal,
            textAlignFinal,
            textDirectionFinal,
            lineHeightFinal,
            textIndentFinal,
            platformStyleFinal,
            lineHeightStyleFinal
      );
   }
}
