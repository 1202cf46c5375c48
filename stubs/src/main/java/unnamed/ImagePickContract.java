/*
 * Stand-in for androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia, the
 * photo picker contract (kind 2, the one MainActivity builds).
 */
package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

public final class ImagePickContract extends ActivityResultContracts.PickVisualMedia {
    public final byte kind;

    public ImagePickContract(byte kind) {
        this.kind = kind;
    }
}
