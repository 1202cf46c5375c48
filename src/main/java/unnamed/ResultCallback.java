package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

/**
 * Receives the document picked by MainActivity's image picker. MainActivity registers a
 * CallbackAdapter (kind 4) with registerForActivityResult, so the result arrives through
 * onActivityResult and is handed to onUriPicked.
 */
public interface ResultCallback extends ActivityResultCallback<Uri> {
    void onUriPicked(Object uri);

    @Override
    default void onActivityResult(Uri uri) {
        onUriPicked(uri);
    }
}
