/*
 * Restarts the tile service from MainActivity. It refreshes the time sync if one exists, marks the
 * shared ConnectionState as started and not stopping, and clears all connection flags. It then
 * sends a start intent to SurfingTileService and runs the completion callback. load reads the
 * core's config again for the overview.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.service.SurfingTileService;
import com.github.lanvadex.ui.MainActivity;

import java.util.concurrent.ExecutorService;

/** 启动 SurfingTileService 并重置连接状态。 */
public final class TileServiceStarter {

    static {
        NativeStrings.getString(-9089200857321713050L);
    }

    public final MainActivity activity;
    public final ConnectionState tileState;
    public final ExecutorService executor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TileServiceStarter(
            final MainActivity activityParam,
            final ConnectionState tileStateParam,
            final ExecutorService executorParam
    ) {
        this.activity = activityParam;
        this.tileState = tileStateParam;
        this.executor = executorParam;
    }

    public final void restartService(final TileAction2 onComplete) {
        if (this.tileState.serverTimeSync != null) {
            this.tileState.serverTimeSync.refreshFromSettings();
        }

        // The state is reset before the intent is sent, so anything that reads tileState in the
        // meantime sees a fresh, unconnected start.
        this.tileState.restarting = true;
        this.tileState.stopping = false;

        // 重置连接状态
        this.tileState.latencyBaiduOk = false;
        this.tileState.latencyCfOk = false;
        this.tileState.latencyGoogleOk = false;

        this.tileState.restartPending = false;

        Context context = this.activity;
        Intent intent = new Intent(context, SurfingTileService.class);
        intent.setAction(
                NativeStrings.getString(-9001354701102828149L)
        );
        context.startService(intent);

        // startService returns without waiting for the service, so completion here only means the
        // request was sent.
        onComplete.complete();
    }

    /**
     * Reads the core's config again off the main thread, keeps its names in the shared state and
     * hands the config to onLoaded on the main thread.
     */
    public final void load(final kotlin.jvm.functions.Function1 onLoaded) {
        this.executor.execute(() -> {
            ConfigInfo info = ConfigResolver.loadConfig(this.activity, true);
            this.tileState.coreName = info.coreName;
            this.tileState.modeName = info.modeName;
            this.tileState.ipv6Name = info.ipv6Name;
            this.mainHandler.post(() -> onLoaded.invoke(info));
        });
    }
}
