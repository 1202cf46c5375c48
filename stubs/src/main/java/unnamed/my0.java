/*
 * Stand-in for coil3.decode.ImageSource.Metadata, the base of the kinds of metadata an image source
 * carries (the shrunk build merged static helpers into it): X is core-ktx's String.toUri.
 */
package unnamed;

import android.net.Uri;

public abstract class my0 {
    public static Uri X(String value) {
        return Uri.parse(value);
    }
}
