/*
 * Gathers unrelated static helpers: mapping SVG unit names to codes, turning JSON number tokens
 * into Number values under a strategy and strictness check, combining hash codes, adapting XML
 * attributes, Android view inflation and lists, and building strings with StringBuilder. The
 * number path runs through readNumber, which for one strategy falls through to parseDouble; both
 * report failures with the reader's current path. Several builders are returned unfinished so
 * callers such as exception constructors can keep appending. Two helpers fetch their text from
 * NativeStrings by a numeric reference.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.lanvadex.nativeutil.NativeStrings;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xml.sax.Attributes;

abstract public class ParseAndStringUtils {

// Maps an SVG unit name to its code; unknown names are reported and yield 0
    public static int parseUnitCode(String name) {
      // Codes run 1 to 9 in the order tested, px through percent. An unknown name is logged and
      // gives 0, and a null name goes to Diagnostics.fail and also yields 0 if that call returns.
      if (name != null) {
          if (name.equals ("px"    )) return 1;
          if (name.equals ("em"    )) return 2;
          if (name.equals ("ex"    )) return 3;
          if (name.equals ("in"    )) return 4;
          if (name.equals ("cm"    )) return 5;
          if (name.equals ("mm"    )) return 6;
          if (name.equals ("pt"    )) return 7;
          if (name.equals ("pc"    )) return 8;
          if (name.equals ("percent")) return 9;
          Logger4.logError ("No enum constant com.caverock.androidsvg.SVG.Unit.".concat (name));

          return 0;
      } else {
          Diagnostics.fail ("Name is null");

          return 0;
      }
    }

// Reads a number from the reader according to the configured number strategy
    public static Number readNumber(int peeked, JsonReader2 in) throws JsonException {
        // The peeked strategy picks the conversion: 1 lets the reader parse the number, 2 wraps
        // the raw text in a LazyNumber, 3 tries long then double, and any other value goes through
        // NumberUtils.parse.
        switch (peeked) {
            case 1:
                return in.nextNumber();

            case 2:
                return new LazyNumber(in.nextString());

            case 3:
                String stringValue = in.nextString();
                // Text without a dot is tried as a long first, so "12" gives Long 12, while "1e3"
                // fails Long.parseLong and falls through to parseDouble, giving 1000.0.
                if (stringValue.indexOf('.') < 0) {
                    try {
                        return Long.parseLong(stringValue);
                    } catch (NumberFormatException e) {
                        // not a long, fall back to double parsing
                    }
                }
                return parseDouble(stringValue, in);
            default:
                String stringValue2 = in.nextString();
                try {
                    return NumberUtils.parse(stringValue2);
                } catch (NumberFormatException e2) {
                    // A parse failure becomes a DefaultErrorMessage carrying the original
                    // exception and the reader's path, so the bad token can be located.
                    throw new DefaultErrorMessage(Appenders.buildMessage("Cannot parse ", stringValue2, "; at path ").append(in.getPath(true)).toString(), e2, (byte) 7);
                }
        }
    }

    public static Double parseDouble(String stringValue, JsonReader2 in) throws JsonException {
        try {
            Double value = Double.valueOf(stringValue);
            // Finite values always pass. NaN and infinities, for example the text "Infinity", are
            // returned only when the reader's strictness is 1; otherwise a JsonException is
            // thrown.
            if ((!value.isInfinite() && !value.isNaN()) || in.strictness == 1) {
                return value;
            }
            throw new JsonException("JSON forbids NaN and infinities: " + value + "; at path " + in.getPath(true));
        } catch (NumberFormatException e) {
            throw new DefaultErrorMessage(Appenders.buildMessage("Cannot parse ", stringValue, "; at path ").append(in.getPath(true)).toString(), e, (byte) 7);
        }
    }

    public static int combineIntHash(int hash_1, int hash_2, int idx) {
       // Sums, then multiplies, with int overflow wrapping; hashes 3 and 4 with idx 31 give 217.
       return (hash_1 + hash_2) * idx;
    }

    public static int combineStringHash(int hash_1, int idx, String self) {
      return (hash_1 + self.hashCode()) * idx;
    }

    public static int combineObjectHash(HashableValue hash_1, int idx, int self) {
      return (hash_1.hashCode() + idx) * self;
    }

    public static int attributeKindOrdinal(Attributes thisRef, int index) {
      // Looks up the kind by the attribute's local name at the given index and returns its enum
      // position.
      return AttributeKind.fromName(thisRef.getLocalName(index)).ordinal();
    }

    public static View inflateView(ViewGroup thisRef, int layoutId, ViewGroup parentView, boolean attachToParentView) {
      // Only the context of thisRef is used. With attachToParentView true, the inflater returns
      // parentView rather than the new view.
      return LayoutInflater.from(thisRef.getContext()).inflate(layoutId, parentView, attachToParentView);
    }

    public static ClassCastException castFailure(Iterator listRef) {
      // One element is consumed from the iterator before the exception is built; an empty iterator
      // or a null element throws here instead.
      listRef.next().getClass();
      return new ClassCastException();
    }

    public static Object getFromEnd(int reverseIndex, List listRef) {
      // A reverseIndex of 1 returns the last element, while 0 equals the size and throws
      // IndexOutOfBoundsException.
      return listRef.get(listRef.size() - reverseIndex);
    }

// StringBuilder concatenation helpers
    public static String concatIntAndString(int value, String suffix) {
      // The string is placed first, so value 5 and suffix "ab" give "ab5".
      StringBuilder builder = new StringBuilder(suffix);
      builder.append(value);
      return builder.toString();
    }

    public static String concatIntAndTwoStrings(int value, String prefix, String suffix) {
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
    }

    public static String appendIntAndString(int value, String suffix, StringBuilder builder) {
      // Changes the caller's builder and returns its whole content, not just the appended part.
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
    }

    public static String concatWithClass(Class klass, String prefix) {
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(klass);
      return builder.toString();
    }

    public static String concatMixedFive(String a, int b, String c, int d, String e) {
      StringBuilder builder = new StringBuilder(a);
      builder.append(b);
      builder.append(c);
      builder.append(d);
      builder.append(e);
      return builder.toString();
    }

    public static String concatFiveStrings(String a, String b, String c, String d, String e) {
      StringBuilder builder = new StringBuilder(a);
      builder.append(b);
      builder.append(c);
      builder.append(d);
      builder.append(e);
      return builder.toString();
    }

    public static String appendFourStrings(StringBuilder builder, String a, String b, String c, String d) {
      builder.append(a);
      builder.append(b);
      builder.append(c);
      builder.append(d);
      return builder.toString();
    }

    /**
     * Returns the builder itself so callers can keep appending, as the position message in
     * OutputSpaceExceededException does.
     */
    public static StringBuilder newBuilderIntAndStrings(int value, String prefix, String suffix) {
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(value);
      builder.append(suffix);
      return builder;
    }

    public static StringBuilder newBuilderLongAndStrings(long value, String prefix, String suffix) {
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(value);
      builder.append(suffix);
      return builder;
    }

    public static StringBuilder newBuilderMixedFive(String a, int b, String c, int d, String e) {
      StringBuilder builder = new StringBuilder(a);
      builder.append(b);
      builder.append(c);
      builder.append(d);
      builder.append(e);
      return builder;
    }

    public static StringBuilder newBuilderTwoStrings(String prefix, String suffix) {
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(suffix);
      return builder;
    }

    public static StringBuilder newBuilderFiveStrings(String a, String b, String c, String d, String e) {
      StringBuilder builder = new StringBuilder(a);
      builder.append(b);
      builder.append(c);
      builder.append(d);
      builder.append(e);
      return builder;
    }

    public static Matcher matcherFor(long regexRef, String input) {
      // The pattern text is fetched from NativeStrings by reference and compiled anew on every
      // call.
      return Pattern.compile(NativeStrings.getString(regexRef)).matcher(input);
    }

    public static void appendDecoded(long delegateRef, String suffix, StringBuilder builder) {
      // Appends to the caller's builder in place and returns nothing.
      builder.append(NativeStrings.getString(delegateRef));
      builder.append(suffix);
    }

    public static void appendMixedFour(StringBuilder builder, int prefixValue, String prefix, int name, String suffix) {
      builder.append(prefixValue);
      builder.append(prefix);
      builder.append(name);
      builder.append(suffix);
    }

    /** A builder that starts with the five pieces in order; the caller appends the rest. */
    public static StringBuilder builderOf(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

}
