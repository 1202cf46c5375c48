/*
 * Stand-in for Coil's AsyncImage (coil-compose is not in the build): show embeds an ImageView that
 * fills its modifier's bounds, cropped, and hands the request to the shared image loader with that
 * view as its target. DEFAULT_MODIFIER fills the available size.
 */
package unnamed;

import android.widget.ImageView;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageDisplay {
    public static final Modifier DEFAULT_MODIFIER = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

    private ImageDisplay() {
    }

    /** flags and defaults are the compiled call's change and default masks; they are not read. */
    public static void show(ImageRequest request, Modifier modifier, UiComposer composer, int flags, int defaults) {
        Function1 factory = context -> {
            ImageView view = new ImageView((android.content.Context) context);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return view;
        };
        Function1 update = view -> {
            ImageView imageView = (ImageView) view;
            ImageRequest.Builder builder = request.newBuilder(imageView.getContext());
            SingletonImageLoader.get(imageView.getContext())
                    .enqueue(ImageRequests_androidKt.target(builder, imageView).build());
            return Unit.INSTANCE;
        };
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer.composer, 0, 0);
    }
}
