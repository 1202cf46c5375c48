/*
 * Stand-in for androidx.core.view.contentcapture.ContentCaptureSessionCompat as Compose builds it
 * for a view's session (kind 28 of the shrunk build's merged class): session is the real compat
 * session, made by ContentCaptureSessionCompat.toContentCaptureSessionCompat.
 */
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.core.view.contentcapture.ContentCaptureSessionCompat;

public final class ContentCaptureWrapper {
    public final ContentCaptureSessionCompat session;
    public final byte kind;

    public ContentCaptureWrapper(ContentCaptureSession session, View view, byte kind) {
        this.session = ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view);
        this.kind = kind;
    }
}
