/*
 * Stores a frame rate and a layer count as an immutable value with field-based equality, hashing
 * and a compact text form.
 */
package unnamed;

/**
 * Metadata entry holding a capture frame rate and a temporal layer count.
 */
public final class TemporalLayerInfo implements MetadataEntry {
  public final float captureFrameRate;

  public final short temporalLayerCount;

  public TemporalLayerInfo(int temporalLayerCount, float captureFrameRate) {
    this.captureFrameRate = captureFrameRate;
    // The narrowing cast keeps only the low 16 bits, so 70000 is stored as 4464.
    this.temporalLayerCount = (short) temporalLayerCount;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    TemporalLayerInfo other = (TemporalLayerInfo) obj;
    // Floats are compared with ==, so 0.0 equals -0.0, and NaN rates are equal only through the
    // same-object check above.
    return this.captureFrameRate == other.captureFrameRate
        && this.temporalLayerCount == other.temporalLayerCount;
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Both fields are folded into a running result starting at 17, multiplying by 31 before each
    // addition.
    result = 31 * result + Float.valueOf(captureFrameRate).hashCode();
    result = 31 * result + temporalLayerCount;
    return result;
  }

  @Override
  public String toString() {
    return "smta: captureFrameRate=" + captureFrameRate + ", svcTemporalLayerCount="
        + (int) temporalLayerCount;
  }

}
