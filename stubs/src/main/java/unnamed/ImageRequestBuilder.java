/*
 * Stand-in for coil3.request.ImageRequest.Builder as MainActivity fills it: url is the data to
 * load, set as a field, and build makes the real request from it.
 */
package unnamed;

import android.content.Context;

import coil3.request.ImageRequest;

public final class ImageRequestBuilder {
    public final Context context;
    public String url;

    public ImageRequestBuilder(Context context) {
        this.context = context;
    }

    public final ImageRequest build() {
        return new ImageRequest.Builder(context).data(url).build();
    }
}
