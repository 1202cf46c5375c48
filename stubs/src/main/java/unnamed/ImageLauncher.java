/*
 * Stand-in for the androidx.activity.result.ActivityResultLauncher of the photo picker: launch
 * takes the PickRequest stand-in and hands the real request on.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;

public final class ImageLauncher {
    public final ActivityResultLauncher<PickVisualMediaRequest> launcher;

    public ImageLauncher(ActivityResultLauncher<PickVisualMediaRequest> launcher) {
        this.launcher = launcher;
    }

    public final void launch(PickRequest request) {
        launcher.launch(request.build());
    }
}
