package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.lanvadex.R;
import com.github.lanvadex.data.ClashConnection;
import com.github.lanvadex.data.ClashConnectionsResponse;
import com.github.lanvadex.data.ConnectionMetadata;
import com.github.lanvadex.ui.ExtraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The logs page (15) and the connections page (13). Both reach the core only through hidden
 * addresses and shell commands, so loading takes its error path; the lines and connections the
 * later jobs work on are handed in where the loaders would hand them.
 */
@RunWith(RobolectricTestRunner.class)
public class LogsConnectionsTest extends BehindGate {

    /** Idles the main looper until the condition holds (work also runs on background threads). */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private LogsPage loadedLogs() throws InterruptedException {
        LogsPage logs = (LogsPage) page(15).controller;
        waitFor(() -> logs.loadingLayout.getVisibility() == View.GONE);
        return logs;
    }

    /** Hands lines to the page the way the stream loader does. */
    private static void deliver(LogsPage logs, String... lines) {
        synchronized (logs.pendingLogs) {
            for (String line : lines) {
                logs.pendingLogs.add(logs.parseJsonLog(line));
            }
        }
        logs.flushPending(logs.generation.get());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String hint(LogsPage logs) {
        return logs.activity.getString(R.string.logs_empty_hint);
    }

    @Test
    public void logsLoadEndsInTheEmptyHintFromTheApiAndFromTheShell() throws InterruptedException {
        // The stream's address is hidden: the request fails before it is sent.
        LogsPage logs = loadedLogs();
        assertEquals(1, logs.adapter.items.size());
        assertEquals(hint(logs), ((LogEntry) logs.adapter.items.get(0)).rawText);
        assertEquals(View.GONE, logs.fabLayout.getVisibility());

        // The other source is a hidden shell command, which cannot be run.
        logs.onOptionsItemSelected(new RoboMenuItem(R.id.action_branch));
        assertTrue(logs.systemLogs);
        assertEquals(View.VISIBLE, logs.loadingLayout.getVisibility());
        waitFor(() -> logs.loadingLayout.getVisibility() == View.GONE);
        assertEquals(hint(logs), ((LogEntry) logs.adapter.items.get(0)).rawText);
    }

    @Test
    public void searchFiltersAfterTheDebounceAndHighlightsTheMatch() throws InterruptedException {
        LogsPage logs = loadedLogs();
        // The stream's JSON keys are hidden, so its lines replace the hint as they came.
        deliver(logs, "dns timeout", "tls handshake");
        assertEquals("dns timeout", ((LogEntry) logs.adapter.items.get(0)).rawText);
        assertEquals(View.VISIBLE, logs.fabLayout.getVisibility());
        SearchView search = (SearchView) logs.searchMenuItem.getActionView();
        search.setQuery("TLS", false);
        assertEquals(2, logs.adapter.items.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        waitFor(() -> logs.adapter.items.size() == 1);
        assertEquals("tls handshake", ((LogEntry) logs.adapter.items.get(0)).rawText);

        ItemViewHolder row = logs.adapter.onCreateViewHolder(new FrameLayout(logs.activity), 0);
        logs.adapter.onBindViewHolder(row, 0);
        Spanned shown = (Spanned) ((RawLineViewHolder) row).text.getText();
        BackgroundColorSpan[] marks = shown.getSpans(0, shown.length(), BackgroundColorSpan.class);
        assertEquals(1, marks.length);
        assertEquals(0, shown.getSpanStart(marks[0]));
        assertEquals(3, shown.getSpanEnd(marks[0]));

        // No match: the list shows the no-results hint alone.
        search.setQuery("quic", false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        waitFor(() -> logs.activity.getString(R.string.logs_search_empty)
                .equals(((LogEntry) logs.adapter.items.get(0)).rawText));
    }

    @Test
    public void copyAsksForTheClipboardUnderItsHiddenNameAndCopiesNothing() throws InterruptedException {
        LogsPage logs = loadedLogs();
        // Only the empty hint: nothing to copy.
        logs.onOptionsItemSelected(new RoboMenuItem(R.id.action_save_logs));
        assertEquals(logs.activity.getString(R.string.logs_no_content), ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        deliver(logs, "dns timeout");
        assertTrue(logs.onOptionsItemSelected(new RoboMenuItem(R.id.action_save_logs)));
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertFalse(clipboard.hasPrimaryClip());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void clearShowsTheHintAndTheShellClearIsDenied() throws InterruptedException {
        LogsPage logs = loadedLogs();
        deliver(logs, "dns timeout", "tls handshake");
        logs.onOptionsItemSelected(new RoboMenuItem(R.id.action_clear_logs));
        assertEquals(1, logs.logs.size());
        assertEquals(hint(logs), ((LogEntry) logs.adapter.items.get(0)).rawText);
        assertEquals(View.GONE, logs.fabLayout.getVisibility());
        assertEquals(logs.activity.getString(R.string.logs_cleared), ShadowToast.getTextOfLatestToast());
        // Ids start again at 1. A shell line holds the hidden level marker "", so it is a warning.
        LogEntry parsed = logs.parseTextLog("dns timeout");
        assertEquals("1", parsed.id);
        assertEquals("W", parsed.level);

        // In shell mode the clear is a hidden root command, which fails.
        logs.systemLogs = true;
        logs.onOptionsItemSelected(new RoboMenuItem(R.id.action_clear_logs));
        waitFor(() -> logs.activity.getString(R.string.root_denied).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void textSizeButtonsStepByOneWithin8And24() throws InterruptedException {
        LogsPage logs = loadedLogs();
        View grow = logs.fabLayout.getChildAt(0);
        View shrink = logs.fabLayout.getChildAt(2);
        grow.performClick();
        assertEquals(14f, logs.adapter.textSize, 0f);
        for (int i = 0; i < 20; i++) {
            grow.performClick();
        }
        assertEquals(24f, logs.adapter.textSize, 0f);
        for (int i = 0; i < 20; i++) {
            shrink.performClick();
        }
        assertEquals(8f, logs.adapter.textSize, 0f);
    }

    @Test
    public void newLinesScrollToTheEndUnlessTheUserTouchedTheList() throws InterruptedException {
        LogsPage logs = loadedLogs();
        String[] batch = new String[60];
        for (int i = 0; i < batch.length; i++) {
            batch[i] = "line " + i;
        }
        deliver(logs, batch);
        LinearLayoutManager layout = (LinearLayoutManager) logs.recyclerView.getLayoutManager();
        assertEquals(59, layout.findLastVisibleItemPosition());

        // A touch on the list stops the following; the next lines stay below.
        long now = SystemClock.uptimeMillis();
        logs.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        logs.recyclerView.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        deliver(logs, batch);
        assertEquals(120, logs.adapter.items.size());
        assertTrue(layout.findLastVisibleItemPosition() < 59);
    }

    // ---- connections ----

    private void network(boolean up) {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (up) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    private static ClashConnection connection(String id, String process, String destination, String chain) {
        ConnectionMetadata meta = new ConnectionMetadata("tcp", null, "10.0.0.2", destination, null, "443",
                null, null, "example.org", process, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null);
        return new ClashConnection(id, List.of(chain), null, 1L, 2L, meta, "Match", null, null, null);
    }

    /** A connections page with the poll's answer delivered as it arrives (TaskRunnable2 18). */
    private NetworkActivityController connections(ClashConnection... shown) throws InterruptedException {
        network(true);
        NetworkActivityController page = (NetworkActivityController) page(13).controller;
        answer(page, shown);
        return page;
    }

    private static void answer(NetworkActivityController page, ClashConnection... shown) throws InterruptedException {
        new TaskRunnable2(page, new ClashConnectionsResponse(List.of(shown), 0L, 0L), (byte) 18).run();
        waitFor(() -> page.adapter.getItemCount() == page.filterConnections(
                page.showingClosed ? page.closedConnections : page.connections).size());
    }

    private static List<String> shownIds(NetworkActivityController page) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < page.adapter.getItemCount(); i++) {
            ids.add(page.adapter.getConnection(i).id);
        }
        return ids;
    }

    @Test
    public void pollWithoutNetworkMovesTheShownConnectionsToTheClosedTab() throws InterruptedException {
        NetworkActivityController page = connections(connection("a", "mail", "1", "DIRECT"),
                connection("b", "chat", "2", "proxy"));
        assertTrue(page.resumed);
        assertTrue(page.handler.hasCallbacks(page.updateRunnable));
        assertEquals("Active (2)", page.activeTab.getText().toString());

        network(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The list's diff runs off the main thread, so the emptied list can land after the move.
        waitFor(() -> page.closedConnections.size() == 2 && page.adapter.getItemCount() == 0);
        assertEquals("Closed (2)", page.closedTab.getText().toString());
        assertEquals(page.activity.getString(R.string.network_activity_error), page.emptyView.getText().toString());
    }

    @Test
    public void withTheCoreRunningASkeletonStandsInUntilTheFirstAnswerIsRevealed() throws InterruptedException {
        ConfigInfo stopped = ConfigResolver.currentConfig;
        ConfigResolver.currentConfig = new ConfigInfo("", "", "", 100L);
        try {
            network(true);
            NetworkActivityController page = (NetworkActivityController) page(13).controller;
            assertTrue(page.initialLoading);
            assertEquals(View.VISIBLE, page.skeletonView.getVisibility());
            assertEquals(View.INVISIBLE, page.recyclerView.getVisibility());
            assertEquals("Active (0)", page.activeTab.getText().toString());

            answer(page, connection("a", "mail", "1", "DIRECT"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            waitFor(() -> page.contentShown && page.skeletonView.getVisibility() == View.GONE);
            assertEquals(View.VISIBLE, page.recyclerView.getVisibility());
            assertEquals("Active (1)", page.activeTab.getText().toString());
        } finally {
            ConfigResolver.currentConfig = stopped;
        }
    }

    @Test
    public void aConnectionMissingFromTheNextAnswerIsListedOnTheClosedTab() throws InterruptedException {
        NetworkActivityController page = connections(connection("a", "mail", "1", "DIRECT"),
                connection("b", "chat", "2", "proxy"));
        answer(page, connection("b", "chat", "2", "proxy"));
        assertEquals(List.of("b"), shownIds(page));

        page.closedTab.performClick();
        waitFor(() -> shownIds(page).equals(List.of("a")));
        assertTrue(page.viewModel.showingClosed);
        assertTrue(page.adapter.speedsHidden);
        assertEquals("Closed (1)", page.closedTab.getText().toString());
    }

    @Test
    public void searchKeepsTheMatchingConnectionsAndHidesTheEmptyHint() throws InterruptedException {
        NetworkActivityController page = connections(connection("a", "mail", "1", "DIRECT"),
                connection("b", "chat", "2", "proxy"));
        page.searchController.searchView.setQuery("CHA", false);
        waitFor(() -> shownIds(page).equals(List.of("b")));
        assertEquals("CHA", page.viewModel.searchText);

        page.searchController.searchView.setQuery("nothing", false);
        waitFor(() -> page.adapter.getItemCount() == 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, page.emptyView.getVisibility());
    }

    @Test
    public void exclusionKeywordsAreStoredAndDropMatchingConnections() throws InterruptedException {
        NetworkActivityController page = connections(connection("a", "mail", "1", "DIRECT"),
                connection("b", "chat", "2", "proxy-q"));
        page.filterButton.performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.et_network_filter_keywords)).setText(" q ");
        sheet.findViewById(R.id.btn_network_filter_done).performClick();
        assertFalse(sheet.isShowing());
        assertEquals("q", prefs.getString("", null));
        waitFor(() -> shownIds(page).equals(List.of("a")));
        assertEquals("Active (1)", page.activeTab.getText().toString());
    }

    @Test
    public void tappingACardOpensItsDetailSheetAndLooksUpTheRemoteAddress() throws InterruptedException {
        // Under the hidden separator an "IPv4 address" is four digits.
        IpLookup.cache.put("1234", new IpInfo("AS1", "Lisbon", "Example Net"));
        try {
            NetworkActivityController page = connections(connection("a", "mail", "1234", "DIRECT"),
                    connection("b", "chat", "5678", "proxy"));
            page.recyclerView.getChildAt(0).findViewById(R.id.card_root).performClick();
            assertNotNull(page.detailSheet);
            assertTrue(page.detailSheet.isShowing());
            assertEquals("a", page.viewModel.detailConnection.id);
            assertEquals("mail", ((TextView) page.detailSheet.findViewById(R.id.tv_sheet_title)).getText().toString());
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(texts(page.detailSheet.findViewById(R.id.container_overview)).contains("Lisbon"));

            // An address not looked up yet is asked for once; the services' addresses are hidden,
            // so the lookup ends without an answer and the address is free to be asked again.
            page.detailSheet.dismiss();
            page.recyclerView.getChildAt(1).findViewById(R.id.card_root).performClick();
            waitFor(() -> !IpLookup.pendingKeys.contains("5678"));
            assertNull(IpLookup.cache.get("5678"));
        } finally {
            IpLookup.cache.evictAll();
        }
    }

    @Test
    public void theDetailSheetReopensOnItsTabAfterRecreationUntilTheUserClosesIt() throws InterruptedException {
        network(true);
        Intent intent = new Intent(app, ExtraActivity.class).putExtra("", 13);
        ActivityController<ExtraActivity> host = Robolectric.buildActivity(ExtraActivity.class, intent).setup();
        NetworkActivityController page = (NetworkActivityController) host.get().controller;
        answer(page, connection("a", "mail", "1", "DIRECT"));
        page.recyclerView.getChildAt(0).findViewById(R.id.card_root).performClick();
        page.detailSheet.findViewById(R.id.tv_tab_raw).performClick();
        assertEquals(1, page.viewModel.selectedTab);

        host.recreate();
        NetworkActivityController again = (NetworkActivityController) host.get().controller;
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.detailSheet.isShowing());
        assertEquals(View.VISIBLE, again.detailSheet.findViewById(R.id.scroll_raw).getVisibility());

        again.detailSheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(again.viewModel.detailConnection);
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Swipes the first row open and gives it. */
    private static View swipeOpen(NetworkActivityController page) {
        View row = page.recyclerView.getChildAt(0);
        float y = row.getTop() + row.getHeight() / 2f;
        float x = page.recyclerView.getWidth() - 10f;
        long now = SystemClock.uptimeMillis();
        page.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, x - 40, y, 0));
        page.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x - 200, y, 0));
        page.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, x - 200, y, 0));
        return row;
    }

    @Test
    public void aSwipedCardStaysOpenAndATapThenClosesIt() throws InterruptedException {
        NetworkActivityController page = connections(connection("a", "mail", "1", "DIRECT"));
        View row = swipeOpen(page);
        assertEquals("a", page.selectedId);
        assertEquals("a", page.viewModel.selectedId);

        row.findViewById(R.id.card_root).performClick();
        assertNull(page.selectedId);
        assertNull(page.detailSheet);
    }

    @Test
    public void theDeleteButtonUnderASwipedCardAsksTheCoreAndSlidesTheCardBack() throws InterruptedException {
        NetworkActivityController page = connections(connection("a", "mail", "1", "DIRECT"));
        View row = swipeOpen(page);
        assertEquals("a", page.selectedId);
        // The close request goes to a hidden address and fails; the row stays and slides back.
        row.findViewById(R.id.delete_action).performClick();
        waitFor(() -> page.selectedId == null);
        assertEquals(List.of("a"), shownIds(page));
        assertNull(page.detailSheet);
    }

    @Test
    public void closeAllAsksTheCoreAndClearsTheClosedHistoryInPlace() throws InterruptedException {
        NetworkActivityController page = connections(connection("a", "mail", "1", "DIRECT"),
                connection("b", "chat", "2", "proxy"));
        answer(page, connection("b", "chat", "2", "proxy"));
        // Active tab: the request goes to a hidden address and fails; the list stays as it is.
        page.selectedId = "b";
        page.viewModel.selectedId = "b";
        assertTrue(page.onMenuItemSelected(new RoboMenuItem(R.id.action_clear_all)));
        waitFor(() -> page.selectedId == null);
        assertEquals(List.of("b"), shownIds(page));

        page.closedTab.performClick();
        waitFor(() -> page.adapter.getItemCount() == 1);
        page.onMenuItemSelected(new RoboMenuItem(R.id.action_clear_all));
        assertTrue(page.closedConnections.isEmpty());
        waitFor(() -> page.adapter.getItemCount() == 0);
        assertEquals("Closed (0)", page.closedTab.getText().toString());
    }
}
