/*
 * Lets the user pick one openable document of a fixed MIME type (given at construction) and
 * returns its Uri, or null when the picker was cancelled. The launch input is not used.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

public final class MimeTypeContract extends ActivityResultContract<Object, Uri> {
    public final String mimeType;

    public MimeTypeContract(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType(this.mimeType);
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
