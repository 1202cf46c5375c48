/*
 * The saved state of MediaPlaybackLoader.resolveMediaType while it waits for its probe: the label
 * to resume at, the Uri it was resolving and the probe's result. On resumption it marks the label
 * with the sign bit and enters resolveMediaType again with itself, which then finishes from label
 * 1 (the Context is not needed there).
 */
package unnamed;

import android.net.Uri;

import kotlin.coroutines.Continuation;

public final class ResolveContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public Uri uri;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResolveContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return MediaPlaybackLoader.resolveMediaType(null, null, this);
    }
}
