/*
 * Stand-in for android.app.Activity.ScreenCaptureCallback (API 34) under the name the recovered
 * code gives it.
 */
package unnamed;

import android.app.Activity;

public interface ScreenCaptureCallback extends Activity.ScreenCaptureCallback {
}
