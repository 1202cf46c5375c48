/*
 * Base for packet readers. Subclasses implement readPacket, while this class keeps the position,
 * timing and setup state that reset clears either fully or partially.
 */
package unnamed;

public abstract class StreamExtractor {
   public long startPosition;
   public eq3 seekSource;
   public vm5 trackOutput;
   public d54 extractorOutput;
   public final cq3 packet;
   public boolean formatPrepared;
   public GuideActions setupData;
   public long readLength;
   public int rate;
   public long timestamp;
   public long targetPosition;
   public byte state;
   public boolean outputPrepared;

   public StreamExtractor() {
      this.packet = new cq3();
      this.setupData = new GuideActions((byte)15, false);
   }

   public abstract boolean readPacket(BinaryReader data, long position, GuideActions setup) throws tw3;

   // 數據以 0xFF 開頭時按幀頭讀取塊大小，否則返回 -1
   public long readFrameSize(BinaryReader data) {
      byte[] bytes = data.a;
      if (bytes[0] == -1) {
         // The high four bits of byte 2 select the block size. For example, byte 0x6A gives key 6,
         // which first runs N(4) and H() on data before j0 reads the size; M(0) then runs before
         // returning.
         int blockSizeKey = (bytes[2] & 0xff) >> 4;
         if (blockSizeKey == 6 || blockSizeKey == 7) {
            data.N(4);
            data.H();
         }
         int size = PreconditionCheck.j0(blockSizeKey, data);
         data.M(0);
         return size;
      }
      return -1L;
   }

   /**
    * A full reset also replaces setupData, zeroes readLength and sets state 0, while a partial one
    * only sets state 1. Both set startPosition to -1 and timestamp to 0.
    */
   public void reset(boolean full) {
      if (full) {
         this.setupData = new GuideActions((byte)15, false);
         this.readLength = 0L;
         this.state = 0;
      } else {
         this.state = 1;
      }

      this.startPosition = -1L;
      this.timestamp = 0L;
   }

   public void setTimestamp(final long timestamp) {
      this.timestamp = timestamp;
   }
}
