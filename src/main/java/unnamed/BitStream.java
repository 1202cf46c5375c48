/*
 * Reads bit fields from a byte array using a byte index and a bit offset, in one of two layouts
 * chosen by the constructor. Mode 1 reads most-significant bit first and moves bytePos and bitPos.
 * Every other mode reads least-significant bit first, using bitPos as the byte index and end as
 * the bit offset. Reads, skips and seeks all update the same public position fields, and most end
 * in a state check. A caller that moves past the limit gets a failed check.
 */
package unnamed;

public final class BitStream {
    // Modes 0 and 1 read at bytePos/bitPos up to the byte limit end.
    // Mode 2 keeps the byte limit in bytePos, the byte offset in bitPos and the bit offset in end.
    public final byte mode;
    public byte[] buffer;
    public int bytePos;
    public int bitPos;
    public int end;

    public BitStream(int bytePos, int bitPos) {
        this.bytePos = bytePos;
        this.bitPos = bitPos;
        this.buffer = new byte[(this.bitPos << 1) - 1];
        this.end = 0;
        this.mode = (byte) 0;
    }

    /**
     * Mode 2 starts at byte 0, bit 0, and the whole array is the limit.
     */
    public BitStream(byte[] data) {
        this.buffer = data;
        this.bytePos = data.length;
        this.mode = (byte) 2;
    }

    /**
     * Mode 1 starts at byte 0, bit 0, and may consume up to end bytes of data.
     */
    public BitStream(int end, byte[] data) {
        this.mode = (byte) 1;
        this.buffer = data;
        this.end = end;
    }

    /**
     * Empty mode 1 stream with limit 0; setBuffer or resetFrom must supply data before any read.
     */
    public BitStream() {
        this.mode = (byte) 1;
        this.buffer = MediaUtil.EMPTY_BYTE_ARRAY;
    }

    /**
     * A position equal to end is allowed only with bitPos 0, which means every bit was consumed.
     * This check reads the mode 0/1 fields, so the mode 2 skip does its own check.
     */
    public final void checkBounds() {
        Assertions.checkState(this.bytePos >= 0
                && (this.bytePos < this.end || (this.bytePos == this.end && this.bitPos == 0)));
    }

    public final int bitsLeft() {
        // Example: end 4, bytePos 1 and bitPos 3 give 3*8 - 3 = 21 bits.
        return ((this.end - this.bytePos) << 3) - this.bitPos;
    }

    public final void alignToByte() {
        // Already on a byte boundary: nothing is skipped.
        if (this.bitPos == 0) {
            return;
        }
        this.bitPos = 0;
        this.bytePos++;
        checkBounds();
    }

    public final int getBytePos() {
        // Defined only on a byte boundary; call alignToByte first when partway through a byte.
        Assertions.checkState(this.bitPos == 0);
        return this.bytePos;
    }

    public final int getBitPos() {
        // Absolute bit offset, the inverse of seekBit: byte 2, bit 5 gives 21.
        return (this.bytePos << 3) + this.bitPos;
    }

    public final boolean readBoolean() {
        // Only mode 1 takes the MSB-first path here; modes 0 and 2 both read bit end of byte
        // bitPos.
        switch (this.mode) {
            case 1: {
                // 128 >> bitPos picks the bit at offset bitPos, counted from the top of the byte.
                boolean set = (this.buffer[this.bytePos] & (128 >> this.bitPos)) != 0;
                nextBit();
                return set;
            }
            default: {
                boolean set = (((this.buffer[this.bitPos] & 255) >> this.end) & 1) == 1;
                skipBits(1);
                return set;
            }
        }
    }

    public final int readBits(int numBits) {
        int result;
        switch (this.mode) {
            case 1:
                // Zero is answered directly because Java masks shift counts to five bits: -1 >>>
                // 32 would keep all 32 bits, and the byte read might lie past the data.
                if (numBits == 0) {
                    result = 0;
                } else {
                    // Advance first; each whole byte crossed is folded into high, which leaves
                    // bitPos as the number of bits used from the final byte. Example: bitPos 3 and
                    // 10 bits give 13, so the first byte's low 5 bits go into high shifted by 5,
                    // and the final byte supplies its top 5 bits.
                    this.bitPos += numBits;
                    int high = 0;
                    // The test is strictly greater, so a read that ends exactly on a byte edge
                    // keeps its last byte for the result line below.
                    while (this.bitPos > 8) {
                        this.bitPos -= 8;
                        high |= (this.buffer[this.bytePos] & 255) << this.bitPos;
                        this.bytePos++;
                    }
                    // Bits above numBits come from already-consumed parts of the first byte, and
                    // the mask cuts them off; numBits of 32 gives a mask of all ones.
                    result = (((this.buffer[this.bytePos] & 255) >> (8 - this.bitPos)) | high) & (-1 >>> (32 - numBits));
                    // A read that ends on a byte edge moves to the start of the next byte, so
                    // bitPos stays in 0..7.
                    if (this.bitPos == 8) {
                        this.bitPos = 0;
                        this.bytePos++;
                    }
                    checkBounds();
                }
                return result;
            default:
                int byteIndex = this.bitPos;
                // min is the number of bits the current byte still holds, capped at numBits; later
                // bytes are stacked above them. Example: end 6 and 5 bits take bits 6-7 of this
                // byte as bits 0-1, add the next byte shifted left by 2, then mask to 5 bits.
                int min = Math.min(numBits, 8 - this.end);
                byte[] data = this.buffer;
                int nextIndex = byteIndex + 1;
                int value = ((data[byteIndex] & 255) >> this.end) & (255 >> (8 - min));
                while (min < numBits) {
                    value |= (data[nextIndex] & 255) << min;
                    min += 8;
                    nextIndex++;
                }
                // The position moves only after the value is built.
                skipBits(numBits);
                return value & (-1 >>> (32 - numBits));
        }
    }

    public final void readBitsInto(int numBits, byte[] dest) {
        // Each whole destination byte joins the rest of the current byte with the top bitPos bits
        // of the next byte.
        int fullBytes = numBits >> 3;
        for (int index = 0; index < fullBytes; index++) {
            byte[] src = this.buffer;
            int pos = this.bytePos;
            this.bytePos = pos + 1;
            byte current = src[pos];
            int shift = this.bitPos;
            dest[index] = (byte) (current << shift);
            dest[index] = (byte) (dest[index] | ((src[pos + 1] & 255) >> (8 - shift)));
        }
        int remaining = numBits & 7;
        if (remaining == 0) {
            return;
        }
        // Clears the top remaining bits of the last destination byte, where the new bits go, and
        // keeps its low bits.
        dest[fullBytes] = (byte) (dest[fullBytes] & (255 >> remaining));
        int shift = this.bitPos;
        // Here the leftover bits span two source bytes. The current byte's tail is taken first,
        // then shift goes negative so newBitPos counts only bits from the next byte. Example:
        // bitPos 6 and 4 bits put 2 bits from this byte and 2 from the next into the top 4.
        if (shift + remaining > 8) {
            dest[fullBytes] = (byte) (dest[fullBytes] | ((this.buffer[this.bytePos++] & 255) << shift));
            shift -= 8;
            this.bitPos = shift;
        }
        int newBitPos = shift + remaining;
        this.bitPos = newBitPos;
        byte[] src = this.buffer;
        int pos = this.bytePos;
        dest[fullBytes] = (byte) (dest[fullBytes] | (((src[pos] & 255) >> (8 - newBitPos)) << (8 - remaining)));
        if (newBitPos == 8) {
            this.bitPos = 0;
            this.bytePos = pos + 1;
        }
        checkBounds();
    }

    public final long readLong(int numBits) {
        // Values of up to 32 bits are zero-extended, so a full 32-bit read never turns negative.
        if (numBits <= 32) {
            int value = readBits(numBits);
            String tag = MediaUtil.TAG;
            return ((long) value) & 4294967295L;
        } else {
            // Wider values read the high numBits-32 bits first, then the low 32; 40 bits means 8,
            // then 32.
            int high = readBits(numBits - 32);
            int low = readBits(32);
            String tag = MediaUtil.TAG;
            return (((((long) high) & 4294967295L) << 32) | (((long) low) & 4294967295L));
        }
    }

    public final void readAlignedBytes(int length, byte[] dest) {
        // Whole bytes are copied directly, so the stream must be byte-aligned.
        Assertions.checkState(this.bitPos == 0);
        System.arraycopy(this.buffer, this.bytePos, dest, 0, length);
        this.bytePos += length;
        checkBounds();
    }

    /**
     * Replaces the data and rewinds to byte 0, bit 0; the mode does not change.
     */
    public final void setBuffer(int end, byte[] data) {
        this.buffer = data;
        this.bytePos = 0;
        this.bitPos = 0;
        this.end = end;
    }

    public final void resetFrom(BinaryReader reader) {
        byte[] data = reader.data;
        // The reader's limit becomes end, and its byte position is turned into a bit offset, so
        // reading continues where the reader stood.
        setBuffer(reader.limit, data);
        seekBit(reader.position << 3);
    }

    public final void seekBit(int position) {
        // Example: 21 gives byte 2, bit 5.
        this.bytePos = position / 8;
        this.bitPos = position - (this.bytePos << 3);
        checkBounds();
    }

    public final void nextBit() {
        this.bitPos++;
        if (this.bitPos == 8) {
            this.bitPos = 0;
            this.bytePos++;
        }
        checkBounds();
    }

    public final void skipBits(int numBits) {
        switch (this.mode) {
            case 1:
                // Whole bytes are added first, then the leftover bits with a carry. Example:
                // bitPos 6 plus 13 bits gives byte +1, bit 11, which carries to byte +2, bit 3.
                this.bytePos += numBits / 8;
                this.bitPos += numBits - ((numBits / 8) << 3);
                if (this.bitPos > 7) {
                    this.bytePos++;
                    this.bitPos -= 8;
                }
                checkBounds();
                return;
            default:
                // The same carry arithmetic on the mode 2 fields: bitPos counts bytes and end
                // counts bits.
                this.bitPos += numBits / 8;
                this.end += numBits - ((numBits / 8) << 3);
                if (this.end > 7) {
                    this.bitPos++;
                    this.end -= 8;
                }
                int pos = this.bitPos;
                // checkBounds is not used here, because in mode 2 the limit is held in bytePos and
                // the bit offset in end.
                Assertions.checkState(pos >= 0 && (pos < this.bytePos || (pos == this.bytePos && this.end == 0)));
                return;
        }
    }

    public final void skipBytes(int length) {
        // Byte skips require alignment, and no bits are carried.
        Assertions.checkState(this.bitPos == 0);
        this.bytePos += length;
        checkBounds();
    }
}
