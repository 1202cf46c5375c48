/*
 * Stand-in for media3's SphericalGLSurfaceView surface handling (internal there): the texture and
 * surface video is drawn to, and the listeners whose players are pointed at a new surface.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public final class VideoSurfaceHolder {
    public static final int DEFAULT_MODE = 0;

    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
}
