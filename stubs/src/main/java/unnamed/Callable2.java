/*
 * Stand-in for a lambda of Coil's ImageDecoderDecoder (the build merged several into one class told
 * apart by an id): hands ImageDecoder the asset file descriptor it was built with.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

import java.util.concurrent.Callable;

public final class Callable2 implements Callable<AssetFileDescriptor> {
    private final AssetFileDescriptor descriptor;
    public final byte id;

    public Callable2(AssetFileDescriptor descriptor, byte id) {
        this.descriptor = descriptor;
        this.id = id;
    }

    @Override
    public AssetFileDescriptor call() {
        return descriptor;
    }
}
