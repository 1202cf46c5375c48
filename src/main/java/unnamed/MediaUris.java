package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Maps a media store id to the content URI of one collection, used by the picked-image handling
 * to turn a document URI into a media store URI.
 */
public final class MediaUris {
    private MediaUris() {
    }

    /**
     * Returns the collection URI with the id appended when the collection holds a row with that
     * id, and null when it holds none or the query fails.
     */
    public static Uri findContentUri(Context context, Uri collection, long id) {
        try (Cursor cursor = context.getContentResolver().query(collection, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns._ID + "=?", new String[]{String.valueOf(id)}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return ContentUris.withAppendedId(collection, cursor.getLong(0));
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
