/*
 * Stand-in for ActivityResultContracts.PickVisualMedia.VisualMediaType: IMAGE is ImageOnly.
 */
package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

public final class MediaType {
    public static final MediaType IMAGE = new MediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);

    public final ActivityResultContracts.PickVisualMedia.VisualMediaType type;

    public MediaType(ActivityResultContracts.PickVisualMedia.VisualMediaType type) {
        this.type = type;
    }
}
