/*
 * Reads a JSON token as a StringBuilder; when the next token is null it consumes that token and
 * returns null.
 */
package unnamed;

public class StringBuilderAdapter extends xp5 {

   @Override
   public final Object b(JsonReader2 reader) {
      // 9 marks a null token
      if(reader.peek() == 9) {
         reader.nextNull();
         return null;
      } else {
         return new StringBuilder(reader.nextString());
      }
   }
}
