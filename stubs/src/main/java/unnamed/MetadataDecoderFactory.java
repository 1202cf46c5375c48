/*
 * Stand-in for ActivityResultContracts.PickVisualMedia.DefaultTab as MainActivity's pickImage
 * names it: DEFAULT is the photos tab, the picker's own default.
 */
package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

public final class MetadataDecoderFactory {
    public static final MetadataDecoderFactory DEFAULT =
            new MetadataDecoderFactory(ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab.INSTANCE);

    public final ActivityResultContracts.PickVisualMedia.DefaultTab tab;

    public MetadataDecoderFactory(ActivityResultContracts.PickVisualMedia.DefaultTab tab) {
        this.tab = tab;
    }
}
