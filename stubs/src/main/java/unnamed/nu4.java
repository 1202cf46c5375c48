/*
 * Stand-in for coil3.ImageLoader.Builder as the Application drives it: z takes the component
 * registry, A the extras builder, and s() builds the real Coil image loader from both.
 */
package unnamed;

import android.content.Context;

import coil3.Extras;
import coil3.ImageLoader;

public final class nu4 {
    private final Context context;
    public nj0 z;
    public Object A = new Extras.Builder();

    public nu4(Context context, byte unused) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public fb4 s() {
        final ImageLoader.Builder builder = new ImageLoader.Builder(context);
        if (z != null) {
            builder.components(z.registry);
        }
        final Extras extras = ((Extras.Builder) A).build();
        builder.getExtras().setAll(extras);
        return new fb4(builder.build(), extras);
    }
}
