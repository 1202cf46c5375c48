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

    /**
     * The outcome of a check run for a caller (BackgroundTask3 mode 1): a message, the value it
     * produced (null on failure) and whether it succeeded. Only callbacks given to such a check
     * take it.
     */
    default void onResult(String message, String value, boolean success) {
        throw new UnsupportedOperationException("onResult");
    }

    @Override
    default void onActivityResult(Uri uri) {
        onUriPicked(uri);
    }
}
