/*
 * Stand-in for coil3.ImageLoader.Builder as the Application drives it: z takes the component
 * registry, A the extras builder, and s() builds the real Coil image loader from both.
 */
package unnamed;

import android.content.Context;

import coil3.Extras;
import coil3.ImageLoader;

import java.util.LinkedHashMap;
import java.util.Map;

public final class nu4 {
    private final Context context;
    public nj0 z;
    public Object A = new gl1();

    public nu4(Context context, byte unused) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public fb4 s() {
        final ImageLoader.Builder builder = new ImageLoader.Builder(context);
        if (z != null) {
            builder.components(z.registry);
        }
        final Map<j7, Object> extras = new LinkedHashMap<>(((gl1) A).a);
        for (Map.Entry<j7, Object> entry : extras.entrySet()) {
            builder.getExtras().set((Extras.Key) entry.getKey().key, entry.getValue());
        }
        return new fb4(builder.build(), new hl1(extras));
    }
}
