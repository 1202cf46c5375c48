/*
 * The probe MediaPlaybackLoader.resolveMediaType runs on the IO dispatcher when a Uri's type and
 * name say nothing: it opens the Uri with a MediaMetadataRetriever and answers Boolean.TRUE when
 * the retriever finds a video track. Any failure to open or read the Uri answers FALSE.
 */
package unnamed;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class MediaProbe implements Function2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;
    public final Continuation completion;

    public MediaProbe(Context context, Uri uri, Continuation completion) {
        this.context = context;
        this.uri = uri;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO) != null;
        } catch (RuntimeException e) {
            return Boolean.FALSE;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing to free when the retriever never opened the Uri.
            }
        }
    }
}
