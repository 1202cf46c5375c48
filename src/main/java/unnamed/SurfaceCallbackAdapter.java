/*
 * Forwards surface lifecycle events from either a SurfaceHolder or a TextureView to a single
 * PayloadKey, which is told the current Surface and drawing size. Destruction is always reported
 * as a size of 0 by 0. view is the same player, under the name the player's other listeners
 * (TaskDispatcher kinds 10 and 11, DispatchTask2 kind 0) reach it by.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class SurfaceCallbackAdapter implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    public final PayloadKey owner;
    public final PayloadKey view;

    public SurfaceCallbackAdapter(PayloadKey payloadKey) {
        this.owner = payloadKey;
        this.view = payloadKey;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        PayloadKey payloadKey = this.owner;
        payloadKey.setSurface(null);
        payloadKey.onSizeChanged(0, 0);
        // Returning true tells TextureView to release the SurfaceTexture itself, after the Surface
        // has already been cleared from the owner.
        return true;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        this.owner.onSizeChanged(i, i2);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture texture, int i, int i2) {
        // The Surface wrapping the texture is handed to the owner before the size is reported.
        Surface surface = new Surface(texture);
        PayloadKey payloadKey = this.owner;
        payloadKey.setSurface(surface);
        payloadKey.surface = surface;
        payloadKey.onSizeChanged(i, i2);
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        // The first int is the pixel format and is ignored; only the width and height are passed
        // on.
        this.owner.onSizeChanged(i2, i3);
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        this.owner.onSizeChanged(0, 0);
    }
}
