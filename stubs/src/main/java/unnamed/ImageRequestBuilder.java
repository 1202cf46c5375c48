/*
 * Stand-in for coil3.request.ImageRequest.Builder as MainActivity and the media box fill it: url
 * (or data, which wins when set) is what to load, set as a field, extras holds extra values by
 * their Extras.Key, and build makes the real request from them.
 */
package unnamed;

import android.content.Context;

import coil3.Extras;
import coil3.request.ImageRequest;

import java.util.Map;

public final class ImageRequestBuilder {
    public final Context context;
    public String url;
    public Object data;
    private final ExtrasBuilder extras = new ExtrasBuilder();

    public ImageRequestBuilder(Context context) {
        this.context = context;
    }

    public final ExtrasBuilder extras() {
        return extras;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final ImageRequest build() {
        ImageRequest.Builder builder = new ImageRequest.Builder(context).data(data != null ? data : url);
        for (Object entry : extras.values.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            builder.getExtras().set((Extras.Key) e.getKey(), e.getValue());
        }
        return builder.build();
    }
}
