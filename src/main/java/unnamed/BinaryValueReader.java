/*
 * Decodes a tagged binary value format from a BinaryReader into Java objects. readValue decodes
 * one value whose type byte has already been read, and recurses for nested objects, maps and
 * lists. readMap handles count-prefixed maps and readString handles length-prefixed strings. Every
 * method advances the shared reader position, so calls must follow the byte order exactly.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class BinaryValueReader extends BaseValue {
   public long cursor;
   public long[] longValues;
   public long[] longKeys;

   /**
    * Type codes: 0 is a double, 1 a boolean, 2 a string, 3 an object, 8 a counted map, 10 a
    * counted list and 11 a date; any other code, 9 included, returns null and reads no bytes.
    */
   public static Serializable readValue(int type, BinaryReader reader) {
      switch(type) {
      case 0:
         return Double.longBitsToDouble(reader.readLong());
      case 1:
         return reader.readByte() == 1;
      case 2:
         return readString(reader);
      case 3:
         HashMap map = new HashMap();

         // Entries run until the end-of-object marker (type 9)
         do {
            String key = readString(reader);
            type = reader.readByte();
            if(type == 9) {
               return map;
            }

            Serializable value = readValue(type, reader);
            // Null values are dropped, so a key whose value type is unsupported is absent from the
            // result map.
            if(value != null) {
               map.put(key, value);
            }
         } while(true);
      case 4:
      case 5:
      case 6:
      case 7:
      case 9:
      default:
         return null;
      case 8:
         return readMap(reader);
      case 10:
         int count = reader.readInt();
         ArrayList list = new ArrayList(count);

         for(int index = 0; index < count; ++index) {
            Serializable value = readValue(reader.readByte(), reader);
            if(value != null) {
               list.add(value);
            }
         }

         return list;
      case 11:
         // The date is stored as a double of milliseconds and truncated to long; the two bytes
         // after it are skipped unread.
         Date date = new Date((long)Double.longBitsToDouble(reader.readLong()));
         reader.skipBytes(2);
         return date;
      }
   }

   public static HashMap readMap(BinaryReader reader) {
      int count = reader.readInt();
      HashMap map = new HashMap(count);

      for(int index = 0; index < count; ++index) {
         String key = readString(reader);
         Serializable value = readValue(reader.readByte(), reader);
         if(value != null) {
            map.put(key, value);
         }
      }

      return map;
   }

   public static String readString(BinaryReader reader) {
      // The length is a 16-bit value, and the string is built from the reader's backing array
      // starting where the position was before the skip.
      int length = reader.readShort();
      int start = reader.position;
      reader.skipBytes(length);
      return new String(reader.data, start, length);
   }

   public BinaryValueReader(Object output) {
      super(output);
   }
}
