/* Stand-in for coil3.decode.ExifOrientationStrategy's constants: d respects EXIF where it's cheap. */
package unnamed;

import coil3.decode.ExifOrientationStrategy;

public final class gc5 {
    public static final ExifOrientationStrategy d = ExifOrientationStrategy.RESPECT_PERFORMANCE;

    private gc5() {
    }
}
