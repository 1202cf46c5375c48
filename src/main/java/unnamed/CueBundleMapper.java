/*
 * Implements several small one-argument functions that share one class and are selected by the
 * type byte given at construction. The largest cases convert a subtitle Cue into a Bundle and
 * back: case 2 writes every field, custom spans and a PNG-encoded bitmap, and case 1 reads them
 * with defaults for missing keys. The span type codes 1 to 4 must stay the same in both
 * directions. The remaining cases pull single fields out of cues, timed values, pairs and events,
 * and case 9 builds a nested mapper of kind 10, which falls to the default case.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Objects;

public final class CueBundleMapper implements Function {
   /**
    * Selects the case in apply; it is fixed for the object's lifetime. Values without a case of
    * their own use the default branch.
    */
   public final byte type;

   public CueBundleMapper(byte b) {
      this.type = b;
   }

   @Override
   public final Object apply(Object o) {
      byte type = this.type;
      boolean colorSet = true;
      int zero = 0;
      switch (type) {
         case 0: {
            // Returns the extractor's runtime class simple name, not its declared type.
            Extractor extractor = (Extractor) o;
            return extractor.getClass().getSimpleName();
         }
         case 1: {
            Bundle bundle = (Bundle) o;
            CharSequence text = bundle.getCharSequence(Cue.FIELD_TEXT);
            if (text != null) {
               // Custom spans are only re-applied when a span list exists; otherwise the stored
               // CharSequence is used as it is.
               ArrayList spanBundles = bundle.getParcelableArrayList(Cue.FIELD_CUSTOM_SPANS);
               if (spanBundles != null) {
                  SpannableString spannable = SpannableString.valueOf(text);
                  text = spannable;
                  for (Bundle spanBundle : (ArrayList<Bundle>) spanBundles) {
                     int start = spanBundle.getInt(SpanBundleUtil.startKey);
                     int end = spanBundle.getInt(SpanBundleUtil.endKey);
                     int flags = spanBundle.getInt(SpanBundleUtil.flagsKey);
                     // Type codes match what case 2 writes: 1 FontSpan, 2 SizeSpan, 3
                     // EmphasisSpan, 4 AnnotationSpan. A missing type reads as -1 and, like any
                     // unknown code, adds no span.
                     int spanType = spanBundle.getInt(SpanBundleUtil.typeKey, -1);
                     BaseBundle params = spanBundle.getBundle(SpanBundleUtil.paramsKey);
                     if (spanType != 1) {
                        if (spanType != 2) {
                           if (spanType != 3) {
                              if (spanType == 4) {
                                 // requireNonNull makes a missing annotation string fail with a
                                 // NullPointerException instead of creating an empty span.
                                 spannable.setSpan(new AnnotationSpan(Objects.requireNonNull(params.getString(AnnotationSpan.KEY_ANNOTATION))),
                                       start, end, flags);
                              }
                              continue;
                           }
                           spannable.setSpan(new EmphasisSpan(), start, end, flags);
                           continue;
                        }
                        spannable.setSpan(new SizeSpan(params.getInt(SizeSpan.KEY_VALUE), params.getInt(SizeSpan.KEY_UNIT),
                              params.getInt(SizeSpan.KEY_MODE)), start, end, flags);
                        continue;
                     }
                     spannable.setSpan(new FontSpan(Objects.requireNonNull(params.getString(FontSpan.KEY_TEXT)),
                           params.getInt(FontSpan.KEY_POSITION)), start, end, flags);
                  }
               }
            } else {
               text = null;
            }
            Layout.Alignment storedAlignment = (Layout.Alignment) bundle.getSerializable(Cue.FIELD_TEXT_ALIGNMENT);
            Layout.Alignment textAlignment = storedAlignment != null ? storedAlignment : null;
            Layout.Alignment storedRowAlignment = (Layout.Alignment) bundle.getSerializable(Cue.FIELD_MULTI_ROW_ALIGNMENT);
            Layout.Alignment multiRowAlignment = storedRowAlignment != null ? storedRowAlignment : null;
            Bitmap bitmap = (Bitmap) bundle.getParcelable(Cue.FIELD_BITMAP_PARCELABLE);
            // A parcelable bitmap is preferred and stored bytes are the fallback. Once either is
            // present the text is dropped, so the rebuilt cue carries a bitmap or text but not
            // both, even though case 2 also stores the text.
            if (bitmap == null) {
               byte[] bitmapBytes = bundle.getByteArray(Cue.FIELD_BITMAP_BYTES);
               if (bitmapBytes == null) {
                  bitmap = null;
               } else {
                  bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
                  text = null;
               }
            } else {
               text = null;
            }
            String lineKey = Cue.FIELD_LINE;
            boolean hasLine = bundle.containsKey(lineKey);
            float unsetFloat = -3.4028235E38F;
            int unsetInt = Integer.MIN_VALUE;
            float line;
            int lineType;
            // line and lineType are read only as a pair. If either key is missing, both get the
            // unset values, so a half-written position is never used.
            if (hasLine) {
               String lineTypeKey = Cue.FIELD_LINE_TYPE;
               if (bundle.containsKey(lineTypeKey)) {
                  line = bundle.getFloat(lineKey);
                  lineType = bundle.getInt(lineTypeKey);
               } else {
                  line = -3.4028235E38F;
                  lineType = Integer.MIN_VALUE;
               }
            } else {
               line = -3.4028235E38F;
               lineType = Integer.MIN_VALUE;
            }
            String lineAnchorKey = Cue.FIELD_LINE_ANCHOR;
            int lineAnchor = bundle.containsKey(lineAnchorKey) ? bundle.getInt(lineAnchorKey) : Integer.MIN_VALUE;
            String positionKey = Cue.FIELD_POSITION;
            float position = bundle.containsKey(positionKey) ? bundle.getFloat(positionKey) : -3.4028235E38F;
            String positionAnchorKey = Cue.FIELD_POSITION_ANCHOR;
            int positionAnchor = bundle.containsKey(positionAnchorKey) ? bundle.getInt(positionAnchorKey) : Integer.MIN_VALUE;
            String textSizeKey = Cue.FIELD_TEXT_SIZE;
            float textSize;
            int textSizeType;
            // textSize and textSizeType follow the same rule: both keys present, or both unset.
            if (bundle.containsKey(textSizeKey)) {
               String textSizeTypeKey = Cue.FIELD_TEXT_SIZE_TYPE;
               if (bundle.containsKey(textSizeTypeKey)) {
                  textSize = bundle.getFloat(textSizeKey);
                  textSizeType = bundle.getInt(textSizeTypeKey);
               } else {
                  textSize = -3.4028235E38F;
                  textSizeType = Integer.MIN_VALUE;
               }
            } else {
               textSize = -3.4028235E38F;
               textSizeType = Integer.MIN_VALUE;
            }
            String sizeKey = Cue.FIELD_SIZE;
            float size = bundle.containsKey(sizeKey) ? bundle.getFloat(sizeKey) : -3.4028235E38F;
            String bitmapHeightKey = Cue.FIELD_BITMAP_HEIGHT;
            float bitmapHeight = bundle.containsKey(bitmapHeightKey) ? bundle.getFloat(bitmapHeightKey) : unsetFloat;
            String windowColorKey = Cue.FIELD_WINDOW_COLOR;
            int windowColor;
            if (bundle.containsKey(windowColorKey)) {
               windowColor = bundle.getInt(windowColorKey);
            } else {
               windowColor = -16777216;
               colorSet = false;
            }
            // windowColorSet is true only when the flag is stored as true and a window color key
            // exists. A missing color leaves the default color with the flag false.
            boolean windowColorSet = !bundle.getBoolean(Cue.FIELD_WINDOW_COLOR_SET, false) ? false : colorSet;
            String verticalTypeKey = Cue.FIELD_VERTICAL_TYPE;
            int verticalType = bundle.containsKey(verticalTypeKey) ? bundle.getInt(verticalTypeKey) : unsetInt;
            String shearDegreesKey = Cue.FIELD_SHEAR_DEGREES;
            // A missing shear defaults to 0.0 and a missing zIndex to 0, not to the unset
            // sentinels used for the other fields.
            float shearDegrees = bundle.containsKey(shearDegreesKey) ? bundle.getFloat(shearDegreesKey) : 0.0F;
            String zIndexKey = Cue.FIELD_Z_INDEX;
            int zIndex = bundle.containsKey(zIndexKey) ? bundle.getInt(zIndexKey) : zero;
            // The Cue constructor takes textSizeType before textSize, which is the opposite of the
            // order in which they are read above.
            return new Cue(text, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position,
                  positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType,
                  shearDegrees, zIndex);
         }
         case 2: {
            Cue cue = (Cue) o;
            Bitmap bitmap = cue.bitmap;
            Bundle bundle = new Bundle();
            // The text is stored even when a bitmap is present; on the way back, case 1 drops it
            // because the bitmap bytes exist.
            CharSequence text = cue.text;
            if (text != null) {
               bundle.putCharSequence(Cue.FIELD_TEXT, text);
               if (text instanceof Spanned) {
                  Spanned spanned = (Spanned) text;
                  String startKey = SpanBundleUtil.startKey;
                  // Spans are collected grouped by type, and each entry records the type code that
                  // case 1 switches on. EmphasisSpan carries no parameters, so it is written with
                  // a null params bundle.
                  ArrayList spanBundles = new ArrayList<>();
                  for (FontSpan fontSpan : spanned.getSpans(0, spanned.length(), FontSpan.class)) {
                     Bundle params = new Bundle();
                     params.putString(FontSpan.KEY_TEXT, fontSpan.text);
                     params.putInt(FontSpan.KEY_POSITION, fontSpan.position);
                     spanBundles.add(SpanBundleUtil.buildSpanBundle(spanned, fontSpan, 1, params));
                  }
                  for (SizeSpan sizeSpan : spanned.getSpans(0, spanned.length(), SizeSpan.class)) {
                     Bundle params = new Bundle();
                     params.putInt(SizeSpan.KEY_VALUE, sizeSpan.value);
                     params.putInt(SizeSpan.KEY_UNIT, sizeSpan.unit);
                     params.putInt(SizeSpan.KEY_MODE, sizeSpan.mode);
                     spanBundles.add(SpanBundleUtil.buildSpanBundle(spanned, sizeSpan, 2, params));
                  }
                  EmphasisSpan[] emphasisSpans = spanned.getSpans(0, spanned.length(), EmphasisSpan.class);
                  for (EmphasisSpan emphasisSpan : emphasisSpans) {
                     spanBundles.add(SpanBundleUtil.buildSpanBundle(spanned, emphasisSpan, 3, null));
                  }
                  for (AnnotationSpan annotationSpan : spanned.getSpans(0, spanned.length(), AnnotationSpan.class)) {
                     Bundle params = new Bundle();
                     params.putString(AnnotationSpan.KEY_ANNOTATION, annotationSpan.annotation);
                     spanBundles.add(SpanBundleUtil.buildSpanBundle(spanned, annotationSpan, 4, params));
                  }
                  // The span list key is only written when at least one known span exists, so case
                  // 1 then takes the plain-text path.
                  if (!spanBundles.isEmpty()) {
                     bundle.putParcelableArrayList(Cue.FIELD_CUSTOM_SPANS, spanBundles);
                  }
               }
            }
            bundle.putSerializable(Cue.FIELD_TEXT_ALIGNMENT, cue.textAlignment);
            bundle.putSerializable(Cue.FIELD_MULTI_ROW_ALIGNMENT, cue.multiRowAlignment);
            // Every numeric field is written even when it holds an unset sentinel, so a round trip
            // through case 1 reproduces those sentinels exactly.
            bundle.putFloat(Cue.FIELD_LINE, cue.line);
            bundle.putInt(Cue.FIELD_LINE_TYPE, cue.lineType);
            bundle.putInt(Cue.FIELD_LINE_ANCHOR, cue.lineAnchor);
            bundle.putFloat(Cue.FIELD_POSITION, cue.position);
            bundle.putInt(Cue.FIELD_POSITION_ANCHOR, cue.positionAnchor);
            bundle.putInt(Cue.FIELD_TEXT_SIZE_TYPE, cue.textSizeType);
            bundle.putFloat(Cue.FIELD_TEXT_SIZE, cue.textSize);
            bundle.putFloat(Cue.FIELD_SIZE, cue.size);
            bundle.putFloat(Cue.FIELD_BITMAP_HEIGHT, cue.bitmapHeight);
            bundle.putBoolean(Cue.FIELD_WINDOW_COLOR_SET, cue.windowColorSet);
            bundle.putInt(Cue.FIELD_WINDOW_COLOR, cue.windowColor);
            bundle.putInt(Cue.FIELD_VERTICAL_TYPE, cue.verticalType);
            bundle.putFloat(Cue.FIELD_SHEAR_DEGREES, cue.shearDegrees);
            bundle.putInt(Cue.FIELD_Z_INDEX, cue.zIndex);
            // The bitmap is sent as PNG bytes rather than a parcelable. PNG is lossless, so the
            // quality argument 0 does not reduce fidelity, and the compress result is passed to
            // PreconditionCheck.check.
            if (bitmap != null) {
               ByteArrayOutputStream stream = new ByteArrayOutputStream();
               PreconditionCheck.check(bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream));
               bundle.putByteArray(Cue.FIELD_BITMAP_BYTES, stream.toByteArray());
            }
            return bundle;
         }
         case 3: {
            return ((Cue) o).zIndex;
         }
         case 4: {
            long time = ((TimedValue) o).time;
            // The single value -9223372036854775807L is mapped to 0 and every other time is
            // returned unchanged.
            return time == -9223372036854775807L ? 0L : time;
         }
         case 5: {
            return new EventLogger((FormBuilder) o);
         }
         case 6: {
            Pair pair = (Pair) o;
            // Formats a pair as "first: second"; for example ("a", 1) gives "a: 1".
            return pair.first + ": " + pair.second;
         }
         case 7: {
            return ((TimedValue) o).time;
         }
         case 8: {
            return ((TimedValue) o).value;
         }
         case 9: {
            // Each detail entry is mapped by a kind-10 mapper, which reaches the default case and
            // returns the entry's SpanMetrics value; the results are copied into an ImmutableList.
            return ImmutableList.copyOf(CountryCodeUtil.transform(((Event) o).details().entries, new CueBundleMapper((byte) 10)));
         }
         default: {
            return ((SpanMetrics) o).value;
         }
      }
   }

}
