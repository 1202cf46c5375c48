/*
 * Builds an error-report string from theme-dependent native strings and localized resources, and
 * stores or reads single values in an Android Bundle with a class check. putValue always writes
 * under the fixed key "value", while getValue reads any key.
 */
package unnamed;

import android.os.Bundle;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.ExtraActivity;

public abstract class BundleUtils {
   /**
    * Picks one of two sets of native strings by night mode, then appends a fixed prefix and the
    * chosen strings, then seven appendPair calls that each pair a native-string id with a value;
    * the shared string is appended twice under different ids, and content goes in unchanged.
    */
   public static String buildErrorReport(ExtraActivity ctx, int code, String detail, String content) {
      // Night mode selects the dark set of values
      boolean darkTheme = (ctx.getResources().getConfiguration().uiMode & 48) == 32;
      String primary;
      String secondary;
      String tertiary;
      long sharedKey;
      if(darkTheme) {
         primary = NativeStrings.getString(5359440689722108835L);
         secondary = NativeStrings.getString(-8517914491326262199L);
         tertiary = NativeStrings.getString(1192966935490070507L);
         sharedKey = 5208497462858649055L;
      } else {
         primary = NativeStrings.getString(-1681637125451636212L);
         secondary = NativeStrings.getString(8970813612123529940L);
         tertiary = NativeStrings.getString(3228043247353688219L);
         sharedKey = 7928497770743731362L;
      }

      String shared = NativeStrings.getString(sharedKey);
      String title = ctx.getString(R.string.web_error_title);
      String message = ctx.getString(R.string.web_error_message);
      // The details line formats the numeric code and the detail text into a localized template.
      String details = ctx.getString(R.string.web_error_details_format, code, detail);
      StringBuilder builder = new StringBuilder(NativeStrings.getString(369674363897340850L));
      builder.append(primary);
      builder.append(NativeStrings.getString(4184274548707093576L));
      builder.append(tertiary);
      StringBuilders.appendPair(-4732318236511750499L, secondary, builder);
      StringBuilders.appendPair(-8972743802038969198L, shared, builder);
      StringBuilders.appendPair(-811918793938149956L, shared, builder);
      StringBuilders.appendPair(-2602860327626382059L, title, builder);
      StringBuilders.appendPair(3614674148872130575L, message, builder);
      StringBuilders.appendPair(-6278656400901562332L, content, builder);
      StringBuilders.appendPair(3144953123374696453L, details, builder);
      return builder.append(NativeStrings.getString(6440849426845034305L)).toString();
   }

   /**
    * Doubles and Longs keep their types; any other value, for example an Integer, is stored as its
    * toString text, and a null value throws at that call.
    */
   public static void putValue(Bundle bundle, Object value) {
      if(value instanceof Double) {
         bundle.putDouble("value", ((Double)value).doubleValue());
      } else if(value instanceof Long) {
         bundle.putLong("value", ((Long)value).longValue());
      } else {
         bundle.putString("value", value.toString());
      }
   }

   /**
    * Returns defaultValue when the key is missing or maps to null, and the value itself when it is
    * an instance of type; on a class mismatch Logger4.log reports both class names by throwing
    * IllegalStateException.
    */
   public static Object getValue(Bundle bundle, String key, Class type, Object defaultValue) {
      Object value = bundle.get(key);
      if(value == null) {
         return defaultValue;
      }

      if(type.isAssignableFrom(value.getClass())) {
         return value;
      }

      String expectedName = type.getCanonicalName();
      String actualName = value.getClass().getCanonicalName();
      Logger4.log(HashUtils.appendAndBuild(StringBuilders.concat("Invalid conditional user property field type. '", key,
              "' expected [", expectedName, "] but was ["), actualName, "]"));
      return null;
   }
}
