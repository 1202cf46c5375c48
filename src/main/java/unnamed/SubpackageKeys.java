/*
 * Builds subpackage identifiers of the form name#packageName from the context's package, refusing
 * names that already contain '#'.
 */
package unnamed;

import android.content.Context;

public abstract class SubpackageKeys {
   public static final MutableMap sharedHelper = new MutableMap(0);
   public static Boolean cachedFlag;

   public static String buildSubpackageName(Context context, String name) {
      // A name containing '#' is logged and yields null, so callers must handle a null result.
      if (name.contains("#")) {
         Logger4.logError(String.valueOf("The passed in package cannot already have a subpackage: ").concat(name));
         return null;
      } else {
         String packageName = context.getPackageName();
         packageName = String.valueOf(packageName);
         int length = name.length();
         // The capacity fits the result exactly. For name a and package p.q the result is a#p.q.
         StringBuilder builder = new StringBuilder(length + 1 + packageName.length());
         builder.append(name);
         builder.append('#');
         builder.append(packageName);
         return builder.toString();
      }
   }
}
