/*
 * Stand-in for androidx.activity.result.PickVisualMediaRequest, filled field by field: the media
 * type asked for, and decoderFactory, which the caller sets to its default and the request leaves
 * at the picker's default tab. build makes the real request.
 */
package unnamed;

import androidx.activity.result.PickVisualMediaRequest;

public final class PickRequest {
    public MediaType mediaType = MediaType.IMAGE;
    public Object decoderFactory;

    public final PickVisualMediaRequest build() {
        return new PickVisualMediaRequest.Builder().setMediaType(mediaType.type).build();
    }
}
