/*
 * Stand-in for androidx.activity.result.PickVisualMediaRequest, whose setters Kotlin keeps
 * internal to the library: callers set mediaType and option (the picker's default tab) as fields,
 * and toRequest builds the real request through PickVisualMediaRequest.Builder.
 */
package unnamed;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

public final class MediaPickRequest {
    public ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType =
            ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;
    public ActivityResultContracts.PickVisualMedia.DefaultTab option =
            ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab.INSTANCE;

    public PickVisualMediaRequest toRequest() {
        return new PickVisualMediaRequest.Builder().setMediaType(mediaType).setDefaultTab(option).build();
    }
}
