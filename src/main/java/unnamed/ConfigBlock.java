/*
 * Immutable holder of an id, a compressed flag and a byte array. The array is stored by reference,
 * so later writes to it stay visible through data.
 */
package unnamed;

public final class ConfigBlock {
   public final byte[] data;
   public final boolean compressed;
   public final int id;
   
   public ConfigBlock(final int id, final boolean compressed, final byte[] data) {
      this.id = id;
      this.data = data;
      this.compressed = compressed;
   }
}
