/*
 * Version made of three parts, each limited to 0..255 and packed into one int that drives
 * ordering, equality and hashing.
 */
package unnamed;

public final class Version implements Comparable {
   public static final Version DEFAULT = new Version(2, 5, 0);
   public final byte major;
   public final byte minor;
   public final byte patch;
   public final int packed;

   /**
    * The byte fields are assigned before the range check, but an out-of-range part throws
    * IllegalArgumentException, so the constructor never returns an instance with such a part.
    */
   public Version(int major, int minor, int patch) {
      this.major = (byte)major;
      this.minor = (byte)minor;
      this.patch = (byte)patch;
      if (0 <= major && major < 256 && 0 <= minor && minor < 256 && 0 <= patch && patch < 256) {
         // Example: 2.5.0 packs to (2<<16) + (5<<8) + 0 = 131072 + 1280 = 132352.
         this.packed = (major << 16) + (minor << 8) + patch;
      } else {
         StringBuilder message = new StringBuilder("Version components are out of range: ");
         message.append(major);
         message.append('.');
         message.append(minor);
         message.append('.');
         message.append(patch);
         throw new IllegalArgumentException(message.toString().toString());
      }
   }

   @Override
   public final int compareTo(Object other) {
      Version that = (Version)other;
      that.getClass();
      // packed always stays below 2^24, so this difference cannot overflow; a null argument throws
      // at getClass.
      return this.packed - that.packed;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else {
         Version that;
         if (other instanceof Version) {
            that = (Version)other;
         } else {
            that = null;
         }

         // Only packed is compared, and it encodes all three parts.
         if (that == null) {
            result = false;
         } else if (this.packed != that.packed) {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      return this.packed;
   }

   @Override
   public final String toString() {
      // Masking with 255 restores parts 128..255, which the byte fields hold as negative values.
      int major = this.major & 255;
      int minor = this.minor & 255;
      int patch = this.patch & 255;
      StringBuilder text = new StringBuilder();
      text.append(major);
      text.append('.');
      text.append(minor);
      text.append('.');
      text.append(patch);
      return text.toString();
   }
}
