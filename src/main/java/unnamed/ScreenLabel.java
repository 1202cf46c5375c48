/*
 * Names the screen shown: the main screen takes the label of the tab it settled on as its title,
 * which the system reads out and shows for the task.
 */
package unnamed;

import android.app.Activity;

public final class ScreenLabel {

    public static void apply(Activity activity, String label) {
        activity.setTitle(label);
    }
}
