/*
 * Click handler shared by the dashboard's buttons, where the mode byte chosen at construction
 * selects the action run against the StatusPresenter. Depending on the mode, it launches
 * ExtraActivity with a fixed integer extra, starts, stops or restarts the tile service through
 * service intents, runs latency tests or a reload, or toggles IP visibility. State changes go
 * through controller.viewModel and the TileServiceStarter's state before the UI refresh methods
 * run. Several actions schedule follow-up work on the main handler or the service executor.
 */
package unnamed;

import java.util.concurrent.Future;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.service.SurfingTileService;
import com.github.lanvadex.ui.ExtraActivity;
import com.github.lanvadex.ui.MainActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

public final class TileClickListener implements View.OnClickListener {
   public final byte switching_field;
   public final StatusPresenter controller;

   public TileClickListener(StatusPresenter controller, byte mode) {
      super();
      this.switching_field = mode;
      this.controller = controller;
   }

   // Each mode handles a different button of the dashboard.
   @Override
   public final void onClick(View view) {
      byte mode = this.switching_field;
      StatusPresenter controller = this.controller;
      switch(mode) {
      case 0:
         // Latency tests run only while the service is marked running. Otherwise the click does
         // nothing, not even haptic feedback.
         if (controller.viewModel.running) {
            view.performHapticFeedback(1);
            StatusText views = controller.views;
            controller.latencyChecker.runTests(views.latencyBaiduText, views.latencyCfText, views.latencyGoogleText, views.latencyStatusText, new DashboardCallback(controller, (byte)5));
         }
         break;
      case 1: {
         view.performHapticFeedback(1);
         Context context = controller.activity;
         Intent intent = new Intent(context, ExtraActivity.class);
         // Modes 1, 7 and 11 build the intent by hand with an extra key from NativeStrings, while
         // modes 5, 6, 8, 9 and 10 use ExtraActivity.launch. Each mode passes its own integer.
         intent.putExtra(NativeStrings.getString(-8208769236149868740L), 13);
         context.startActivity(intent);
         break;
      }
      case 2: {
         Handler handler = controller.mainHandler;
         TrafficStats collector = controller.trafficStats;
         controller.performHaptic();
         ConnectionState state = controller.viewModel;
         boolean running = state.running;
         TileServiceStarter service = controller.statsLoader;
         // The click toggles the service: a running service is stopped, otherwise one is started.
         if (running) {
            ConnectionState serviceState = service.tileState;
            serviceState.stopping = true;
            serviceState.stopFailed = false;
            Context context = service.activity;
            Intent intent = new Intent(context, SurfingTileService.class);
            intent.setAction(NativeStrings.getString(-7328724802494928736L));
            context.startService(intent);
            // Once the stop intent is sent, the collector is stopped and its counters and history
            // cleared.
            collector.pauseSampling();
            collector.clearSamples();
            collector.notifyDisconnected();
            // The view model is checked again, so the stop time is recorded and shown on the timer
            // only if it is still marked running.
            if (state.running) {
               state.running = false;
               long time = state.uptimeBase = controller.getStartTime();
               controller.views.setPauseTime(time);
            }

            controller.updateStatusUi();
            // Both branches post ConnectionRunnable in mode 19 with a 1500 ms delay, after the
            // status UI has already been refreshed.
            handler.postDelayed(new ConnectionRunnable(controller, (byte)19), 1500L);
         } else {
            Context context = service.activity;
            ConnectionState serviceState = service.tileState;
            // Any pending poll task is cancelled and the state flags are reset, leaving only
            // startRequested true, before the start intent is sent.
            Future<?> task = serviceState.pollTask;
            if (task != null) {
               task.cancel(false);
            }

            serviceState.starting = true;
            serviceState.stopping = false;
            serviceState.startupFailed = false;
            serviceState.stopFailed = false;
            Intent intent = new Intent(context, SurfingTileService.class);
            intent.setAction(NativeStrings.getString(2728821214663308502L));
            context.startService(intent);
            controller.updateStatusUi();
            controller.resetTrafficUi();
            controller.clearConnectionInfo();
            handler.postDelayed(new ConnectionRunnable(controller, (byte)19), 1500L);
         }
         break;
      }
      case 3: {
         StatusText views = controller.views;
         controller.performHaptic();
         TileServiceStarter service = controller.statsLoader;
         MultiAdapter callback = new MultiAdapter(controller);
         ExecutorService executor = service.executor;
         // The reload task is submitted only when the service is running and the executor is live.
         // A rejection is logged rather than propagated.
         if (service.tileState.running && executor != null && !executor.isShutdown()) {
            try {
               executor.execute(new LinearCodeReader(service, callback, (byte)18));
            } catch (RejectedExecutionException exception) {
               Logger2.log(NativeStrings.getString(6266250676623873795L), NativeStrings.getString(2473061939375856803L), exception);
            }
         }

         // The reload button is disabled and dimmed to 40% opacity even when no task was
         // submitted, and is skipped when null.
         TextView reloadButton = views.reloadButton;
         if (reloadButton != null) {
            reloadButton.setEnabled(false);
            views.reloadButton.setAlpha(0.4F);
         }
         break;
      }
      case 4:
         controller.performHaptic();
         // restartRequested is set and the UI refreshed before restartService is called with a
         // RestartCallback.
         controller.viewModel.restarting = true;
         controller.updateStatusUi();
         controller.statsLoader.restartService(new RestartCallback(controller));
         break;
      case 5:
         controller.performHaptic();
         ExtraActivity.launch(controller.activity, 17);
         break;
      case 6: {
         view.performHapticFeedback(1);
         // When the WebView service is reported unavailable, a toast is shown instead of launching
         // ExtraActivity.
         boolean unavailable = WebViewSupport.isUnavailable(null);
         MainActivity activity = controller.activity;
         if (unavailable) {
            ToastUtils.show(activity, activity.getString(R.string.webview_service_unavailable));
         } else {
            ExtraActivity.launch(activity, 24);
         }
         break;
      }
      case 7: {
         view.performHapticFeedback(1);
         Context context = controller.activity;
         context.startActivity((new Intent(context, ExtraActivity.class)).putExtra(NativeStrings.getString(-3586400923605445529L), 21));
         break;
      }
      case 8:
         controller.performHaptic();
         ExtraActivity.launch(controller.activity, 15);
         break;
      case 9:
         controller.performHaptic();
         ExtraActivity.launch(controller.activity, 14);
         break;
      case 10:
         controller.performHaptic();
         ExtraActivity.launch(controller.activity, 16);
         break;
      case 11: {
         view.performHapticFeedback(1);
         Context context = controller.activity;
         Intent intent = new Intent(context, ExtraActivity.class);
         intent.putExtra(NativeStrings.getString(7202330851528706064L), 10);
         context.startActivity(intent);
         break;
      }
      default:
         view.performHapticFeedback(1);
         // XOR with true flips ipVisible. Every toggle refreshes the IP display and starts a
         // public-IP lookup.
         controller.viewModel.ipVisible ^= true;
         controller.refreshIpInfo();
         controller.resolvePublicIp();
         break;
      }
   }
}
