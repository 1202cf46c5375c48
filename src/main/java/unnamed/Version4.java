/*
 * Version number with a strict flag and two shared constants: the base 1.8.0 and the next version
 * derived from it. isCompatible checks whether this version lies within an upper limit built from
 * the given version and one of those constants.
 */
package unnamed;

import java.util.Arrays;

public final class Version4 extends VersionBase {
    public static final Version4 BASE_VERSION;
    public static final Version4 NEXT_VERSION;
    public final boolean strictMode;

    static {
        BASE_VERSION = new Version4(new int[] { 1, 8, 0 }, false);
        final int minor = Version4.BASE_VERSION.minor;
        final int major = Version4.BASE_VERSION.major;
        Version4 next_VERSION;
        if (major == 1 && minor == 9) {
            next_VERSION = new Version4(new int[] { 2, 0, 0 }, false);
        }
        else {
            // With a base of 1.8 this branch gives 1.9.0. Only a base of 1.9 rolls over to 2.0.0.
            next_VERSION = new Version4(new int[] { major, minor + 1, 0 }, false);
        }
        NEXT_VERSION = next_VERSION;
        new Version4(new int[0], false);
    }

    public Version4(final int[] array, final boolean strictMode) {
        // The caller's array is copied before it is handed to the base class.
        super(Arrays.copyOf(array, array.length));
        this.strictMode = strictMode;
    }

    public final boolean isCompatible(final Version4 version4) {
        final VersionBase base_VERSION = Version4.BASE_VERSION;
        final int minor = this.minor;
        final int major = this.major;
        // 2.0 is always accepted while the base version is 1.8
        if (major == 2 && minor == 0 && base_VERSION.major == 1 && base_VERSION.minor == 8) {
            return true;
        }
        // Strict mode caps at the base version; otherwise the cap is the next version.
        final VersionBase next_VERSION = this.strictMode ? Version4.BASE_VERSION : Version4.NEXT_VERSION;
        final int b2 = next_VERSION.major;
        final int b3 = version4.major;
        // the upper limit is the higher of the given version and the selected one
        Object where = version4;
        if (b2 > b3 || (b2 >= b3 && next_VERSION.minor > version4.minor)) {
            where = next_VERSION;
        }
        // Version 1.0 and every 0.x are rejected. Example, non-strict, this 1.9 and given 1.5: the
        // limit is 1.9, so the result is true. In strict mode the limit is 1.8 and the result is
        // false.
        if (major != 1 || minor != 0) {
            return major != 0 && major <= ((Version4)where).major && (major < ((Version4)where).major || minor <= ((Version4)where).minor);
        }
        return false;
    }
}
