/*
 * Seek index over contiguous chunks, each with a size, a byte offset, a start time and a duration.
 * A seek time maps to the chunk found by MediaUtil.binarySearchFloor. The result is either that
 * chunk's start on its own or that start paired with the next chunk's start.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkIndex implements SeekableIndex {

  public final int length;

  public final int[] sizes;

  public final long[] offsets;

  public final long[] durationsUs;

  public final long[] timesUs;

  public final long totalDurationUs;

  public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
    this.sizes = sizes;
    this.offsets = offsets;
    this.durationsUs = durationsUs;
    this.timesUs = timesUs;
    length = sizes.length;
    if (length > 0) {
      // Total duration is the last chunk's start plus its duration. For example, starts {0, 1000,
      // 2000} with a last duration of 500 give 2500; an empty index gives 0.
      totalDurationUs = durationsUs[length - 1] + timesUs[length - 1];
    } else {
      totalDurationUs = 0;
    }
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public SeekPointPair getSeekPoints(long timeUs) {
    int chunkIndex = MediaUtil.binarySearchFloor(timesUs, timeUs, true);
    SeekPoint firstSeekPoint =
        new SeekPoint(
            timesUs[chunkIndex],
            offsets[chunkIndex]);
    // One point is enough when the chunk starts at or after the target time, or when it is the
    // last chunk. For example, with starts {0, 1000, 2000}, a search for 1500 that lands on index
    // 1 returns the points at 1000 and 2000.
    if (timesUs[chunkIndex] >= timeUs || chunkIndex == length - 1) {
      return new SeekPointPair(firstSeekPoint, firstSeekPoint);
    } else {
      SeekPoint secondSeekPoint =
          new SeekPoint(
              timesUs[chunkIndex + 1],
              offsets[chunkIndex + 1]);
      return new SeekPointPair(firstSeekPoint, secondSeekPoint);
    }
  }

  @Override
  public long getDurationUs() {
    return totalDurationUs;
  }

  @Override
  public String toString() {
    return "ChunkIndex(length="
        + length
        + ", sizes="
        + Arrays.toString(sizes)
        + ", offsets="
        + Arrays.toString(offsets)
        + ", timeUs="
        + Arrays.toString(timesUs)
        + ", durationsUs="
        + Arrays.toString(durationsUs)
        + ")";
  }
}
