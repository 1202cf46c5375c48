/*
 * Version3 subtype with a shared DEFAULT of major 1, minor 0, patch 2.
 */
package unnamed;

public final class DefaultVersion extends Version3 {
   public static final DefaultVersion DEFAULT = new DefaultVersion(1, 0, 2);

   public DefaultVersion(int major, int minor, int patch) {
      super(major, minor, patch);
   }
}
