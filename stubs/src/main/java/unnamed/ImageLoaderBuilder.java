/*
 * Stand-in for coil3.ImageLoader.Builder as the Application drives it: components takes the
 * component registry, extras the extras builder, and build() builds the real Coil image loader
 * from both.
 */
package unnamed;

import android.content.Context;

import coil3.Extras;
import coil3.ImageLoader;

public final class ImageLoaderBuilder {
    private final Context context;
    public CoilComponentRegistry components;
    public Object extras = new Extras.Builder();

    public ImageLoaderBuilder(Context context, byte unused) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public RealImageLoader build() {
        final ImageLoader.Builder builder = new ImageLoader.Builder(context);
        if (components != null) {
            builder.components(components.registry);
        }
        final Extras extras = ((Extras.Builder) this.extras).build();
        builder.getExtras().setAll(extras);
        return new RealImageLoader(builder.build(), extras);
    }
}
