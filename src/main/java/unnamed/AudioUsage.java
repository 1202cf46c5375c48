/*
 * Value type around a single byte, passed to AudioAttributes as the content type, that builds the
 * matching AudioAttributes lazily and caches them. Equality and hashing depend only on that byte.
 */
package unnamed;

import android.media.AudioAttributes;
import android.os.Build;

public final class AudioUsage {
   /**
    * Shared instance with content type 0.
    */
   public static final AudioUsage DEFAULT = new AudioUsage(0);
   public AudioAttributes cached;
   public final byte usage;

   static {
      // Ensures BuildInfo is initialised together with this class.
      String info = BuildInfo.summary;
   }

   public AudioUsage(int usage) {
      this.usage = (byte)usage;
   }

   /**
    * The first call builds and stores the attributes, and later calls return that same cached
    * object.
    */
   public final AudioAttributes getAudioAttributes() {
      AudioAttributes attributes = this.cached;
      if (attributes == null) {
         // The stored byte goes to setContentType, while setUsage is always fixed at 1.
         AudioAttributes.Builder builder = (new AudioAttributes.Builder()).setContentType(this.usage).setFlags(0).setUsage(1);
         builder.setAllowedCapturePolicy(1);
         builder.setHapticChannelsMuted(true);
         // The two spatialization settings are applied only on API level 32 and above.
         if (Build.VERSION.SDK_INT >= 32) {
            AudioApi32.applySpatialization(builder);
            AudioApi32.applyContentSpatialization(builder);
         }

         attributes = builder.build();
         this.cached = attributes;
      }

      return attributes;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other != null) {
            Class type = other.getClass();
            if (AudioUsage.class == type) {
               AudioUsage that = (AudioUsage)other;
               if (this.usage == that.usage) {
                  return result;
               }
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Only usage varies in this expression and the rest are constants, so equal usages always
      // hash equally, as equals requires.
      return (((527 + this.usage) * 961 + 1) * 31 + 1) * 29791 + 1;
   }
}
