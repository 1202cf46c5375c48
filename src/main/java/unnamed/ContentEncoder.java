/*
 * Encodes a TextContent value by writing its content field into a ValueWriter under the key
 * "content"; the shared INSTANCE has no state.
 */
package unnamed;

import java.io.IOException;

public final class ContentEncoder implements jp3 {
   public static final ContentEncoder INSTANCE = new ContentEncoder();
   public static final FieldName CONTENT_KEY = FieldName.of("content");

   @Override
   public final void a(Object value, Object context) throws IOException {
      ((ValueWriter)context).add(CONTENT_KEY, ((TextContent)((ContentHolder)value)).content);
   }
}
