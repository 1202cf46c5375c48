/*
 * Stand-in for androidx.compose.ui.layout.ContentScale, whose computeScaleFactor has a mangled name
 * Java cannot declare: gives the scale factor (two packed floats) for a source size (two packed
 * floats) drawn into a destination size.
 */
package unnamed;

public interface ScaleCalculator {
    long floatBitsPair(long srcSize, long dstSize);
}
