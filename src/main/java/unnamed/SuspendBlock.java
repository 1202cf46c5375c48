/*
 * A coroutine body (the shrunk build merged several into one class told apart by an id). This one
 * loads the background image at uri and keeps it in ImagePreloader.loadedImages; an image that
 * cannot be opened or decoded is left out. Id 5 (the pager's page-change signal) sends one event
 * on its EventChannel.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public class SuspendBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Context context;
    private final Uri uri;
    private final EventChannel channel;
    public final byte id;

    public SuspendBlock(Context context, Uri uri, Continuation continuation, byte id) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.channel = null;
        this.id = id;
    }

    public SuspendBlock(EventChannel channel, Continuation continuation, byte id) {
        super(2, continuation);
        this.context = null;
        this.uri = null;
        this.channel = channel;
        this.id = id;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        if (channel != null) {
            return new SuspendBlock(channel, completion, id);
        }
        return new SuspendBlock(context, uri, completion, id);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SuspendBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (id == 5) {
            channel.send();
            return Unit.INSTANCE;
        }
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            if (bitmap != null) {
                ImagePreloader.loadedImages.put(uri, bitmap);
            }
        } catch (IOException e) {
            // left out of the preloaded images
        }
        return Unit.INSTANCE;
    }
}
