package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.github.lanvadex.R;
import com.github.lanvadex.service.SurfingTileService;
import com.github.lanvadex.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The overview tab's jobs. StatusPresenter itself stops at the trend chart's hidden colour (see
 * MainActivityTest), after it has put its ConnectionState view model, with its executor, in the
 * activity's store. The about card is built by the about tab as MainActivity builds it; the
 * overview's helpers are built as StatusPresenter builds them, on that activity and view model.
 */
@RunWith(RobolectricTestRunner.class)
public class OverviewJobsTest extends BehindGate {

    private MainActivity activity;

    private ConnectionState overviewState() {
        activity = mainScreen();
        return new ViewModelProvider(activity).get(ConnectionState.class);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void aboutCardShowsItsBackgroundOnlyWhenTurnedOn() {
        MainActivity a = mainScreen();
        AboutCardController card = new AboutPanel(a, a.findViewById(R.id.content_about)).cardController;
        // Every flag under "" reads false: no background, the placeholder and theme text colours.
        card.refreshIfAttached();
        idle();
        assertEquals(View.GONE, card.composeView.getVisibility());
        assertEquals(View.GONE, card.switchView.getVisibility());
        assertEquals(View.VISIBLE, card.placeholderView.getVisibility());
        assertEquals(a.getColor(R.color.text_primary), card.titleView.getCurrentTextColor());

        // Turned on (with light bars, so a dark background): the default picture, 500 dp high,
        // the switch, and the text fades to white.
        prefs.edit().putBoolean("", true).commit();
        card.refreshIfAttached();
        idle();
        assertEquals(View.VISIBLE, card.composeView.getVisibility());
        assertEquals(View.VISIBLE, card.switchView.getVisibility());
        assertEquals(AboutCardController.cardBgDefaultUri, String.valueOf(card.uiState.currentBackground()));
        assertEquals((int) (500 * a.getResources().getDisplayMetrics().density), card.composeView.getLayoutParams().height);
        assertEquals(0xFFFFFFFF, card.titleView.getCurrentTextColor());
    }

    @Test
    public void policyPromptShowsUntilTheShippedVersionIsAgreed() throws Exception {
        ConnectionState state = overviewState();
        PolicyUpdateDialog policy = new PolicyUpdateDialog(activity, state, state.executor);
        // The policy text is hidden, so the shipped version is 1; none was agreed yet (0).
        state.executor.submit(new PolicyTask(policy, (byte) 1)).get();
        idle();
        assertTrue(state.policyLoaded);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertFalse(shadowOf(prompt).isCancelable());

        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(prompt.isShowing());
        assertEquals(1, prefs.getInt("", 0));

        // Agreed to: the next check marks the prompt done and shows nothing.
        PolicyUpdateDialog again = new PolicyUpdateDialog(activity, state, state.executor);
        state.executor.submit(new PolicyTask(again, (byte) 0)).get();
        idle();
        assertTrue(again.shown);
        assertFalse(again.dialogShowing);
        assertEquals(prompt, ShadowDialog.getLatestDialog());
    }

    @Test
    public void latencyCardShowsTheErrorForTheHiddenTargets() throws Exception {
        ConnectionState state = overviewState();
        View overview = activity.findViewById(R.id.content_overview);
        TextView baidu = overview.findViewById(R.id.tv_latency_baidu);
        TextView cf = overview.findViewById(R.id.tv_latency_cf);
        TextView google = overview.findViewById(R.id.tv_latency_google);
        TextView pill = overview.findViewById(R.id.tv_latency_status);
        state.running = true;
        state.latencyBaiduOk = true;
        AtomicReference<Object> allOk = new AtomicReference<>();
        // The targets' addresses are hidden (""), so every probe fails to connect.
        new LatencyPresenter(activity, state, state.executor).runTests(baidu, cf, google, pill, allOk::set);
        for (long end = SystemClock.uptimeMillis() + 10_000; allOk.get() == null && SystemClock.uptimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Boolean.FALSE, allOk.get());
        String error = activity.getString(R.string.latency_error);
        assertEquals(error, baidu.getText().toString());
        assertEquals(error, cf.getText().toString());
        assertEquals(error, google.getText().toString());
        assertEquals(error, pill.getText().toString());
        assertFalse(state.latencyBaiduOk);
    }

    @Test
    public void restartAsksTheTileServiceWithFreshState() {
        ConnectionState state = overviewState();
        state.latencyCfOk = true;
        state.restartPending = true;
        state.stopping = true;
        boolean[] completed = new boolean[1];
        new TileServiceStarter(activity, state, state.executor).restartService(() -> completed[0] = true);
        assertTrue(state.restarting);
        assertFalse(state.stopping);
        assertFalse(state.restartPending);
        assertFalse(state.latencyCfOk);
        Intent start = shadowOf(activity).getNextStartedService();
        assertEquals(SurfingTileService.class.getName(), start.getComponent().getClassName());
        assertTrue(completed[0]);
    }

    @Test
    public void uptimeClockTakesStartTimesFromThisBootAndTheLastSync() {
        ConnectionState state = overviewState();
        ServerTimeSync sync = new ServerTimeSync(activity, state.executor, new android.os.Handler(Looper.getMainLooper()));
        // The device has been up for a minute.
        SystemClock.sleep(60_000L);
        long now = System.currentTimeMillis() / 1000L;
        long bootSeconds = (System.currentTimeMillis() - SystemClock.elapsedRealtime()) / 1000L;
        sync.lastSyncSeconds = now;

        // A start no later than boot is dropped.
        sync.expiryTime = now - 1;
        sync.applyExpiry(true, bootSeconds);
        assertFalse(sync.hasExpiry());

        // A synced start two seconds or more before the last sync is stale; one second is taken.
        sync.applyExpiry(true, now - 2);
        assertFalse(sync.hasExpiry());
        sync.applyExpiry(true, now - 1);
        assertEquals(now - 1, sync.expiryTime);
        assertTrue(sync.synced);
        assertEquals(SystemClock.elapsedRealtime() - 1000L, sync.elapsedBase, 1000L);

        // No start clears the base.
        sync.applyExpiry(false, -1L);
        assertFalse(sync.hasExpiry());
        assertEquals(-1L, sync.elapsedBase);
    }
}
