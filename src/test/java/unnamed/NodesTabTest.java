package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewRootImpl;
import android.view.WindowManager;

import com.github.lanvadex.R;
import com.github.lanvadex.ui.MainActivity;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class NodesTabTest extends BehindGate {

    /** The nodes tab as MainActivity builds it, its view shown as the tab switch shows it. */
    private NodesPanel tab() {
        MainActivity a = mainScreen();
        View root = a.findViewById(R.id.content_nodes);
        root.setVisibility(View.VISIBLE);
        // The main screen stops in onCreate, before its window is shown: show it as resuming would.
        a.getWindow().getAttributes().type = WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
        ReflectionHelpers.setField(a, "mDecor", a.getWindow().getDecorView());
        ReflectionHelpers.callInstanceMethod(Activity.class, a, "makeVisible");
        ((ViewRootImpl) a.getWindow().getDecorView().getParent()).dispatchAppVisibility(true);
        idle();
        return new NodesPanel(a, root);
    }

    /**
     * The tab with two groups A and B from the view model, B the stored selection, refreshed as
     * MainActivity does when the tab is shown (the stopped activity never starts, so the view
     * model's observers are not called).
     */
    private NodesPanel tabWithGroups() {
        NodesPanel panel = tab();
        panel.viewModel.selectedGroup.setValue("B");
        panel.viewModel.groups.setValue(Arrays.asList(new GroupItem("A", "", "a1", null), new GroupItem("B", "", "b1", null)));
        panel.refresh();
        return panel;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits for work on another thread to finish and for the pool it ran on to fall idle (so what
     * it posted is queued), then runs what it posted to the main thread.
     */
    private static void await(BooleanSupplier done, ExecutorService pool) throws InterruptedException {
        ThreadPoolExecutor workers = (ThreadPoolExecutor) pool;
        for (int i = 0; i < 250 && !(done.getAsBoolean() && workers.getActiveCount() == 0 && workers.getQueue().isEmpty()); i++) {
            Thread.sleep(20);
        }
        idle();
    }

    @Test
    public void groupsShowAndTheirSyncTakesItsErrorPath() throws Exception {
        NodesPanel panel = tabWithGroups();
        List<GroupItem> list = (List<GroupItem>) panel.viewModel.groups.getValue();
        GroupSource source = panel.groupSource;
        assertEquals(list, source.getGroups());
        assertEquals("B", source.currentId());
        assertTrue((Boolean) source.ready.getValue());
        // 500 ms later the delayed step syncs again; the core's address is hidden, so no group map
        // comes back: loading ends, and the groups shown stay as they were, no longer ready (the
        // load's start cleared that).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        SyncService sync = panel.syncService;
        await(() -> !sync.loading.get(), sync.executor);
        assertEquals(list, source.getGroups());
        assertFalse((Boolean) source.loading.getValue());
        assertFalse((Boolean) source.ready.getValue());
    }

    @Test
    public void thresholdDialogChecksItsInputsAndSaves() {
        NodesPanel panel = tabWithGroups();
        MainActivity a = panel.activity;
        InputViews views = SurfingUtils.createTwoFieldLayout(a);
        PopupWindowHost dialog = SurfingUtils.dialogBuilder(a).view(views.root).create();
        dialog.show();
        LatencyThresholdSaveListener save = new LatencyThresholdSaveListener(panel, views.editText, views.secondEditText,
                views.inputLayout, views.secondLayout, 150, 300, dialog, prefs);
        String[][] refused = {{"0", "", "min", a.getString(R.string.error_latency_threshold_invalid)},
                {"", "5001", "max", a.getString(R.string.error_latency_threshold_limit)},
                {"99999999999", "", "min", a.getString(R.string.error_latency_threshold_limit)},
                {"", "100", "min", a.getString(R.string.error_latency_threshold_logic)},
                {"300", "300", "min", a.getString(R.string.error_latency_threshold_logic)}};
        for (String[] input : refused) {
            views.inputLayout.setError(null);
            views.secondLayout.setError(null);
            views.editText.setText(input[0]);
            views.secondEditText.setText(input[1]);
            save.onClick(null);
            MessageLayout field = input[2].equals("min") ? views.inputLayout : views.secondLayout;
            assertEquals(input[3], String.valueOf(field.getError()));
            assertTrue(dialog.dialog.isShowing());
        }
        // Values equal to the ones shown close the dialog and store nothing.
        prefs.edit().putInt("", 77).commit();
        views.editText.setText("");
        views.secondEditText.setText("");
        save.onClick(null);
        assertFalse(dialog.dialog.isShowing());
        assertEquals(77, prefs.getInt("", 0));
        dialog.show();
        // Good values are stored (both keys are hidden, "", so the later one is what is read),
        // the dialog closes, the thresholds are read again and the groups sync.
        views.editText.setText(" 120 ");
        views.secondEditText.setText("400");
        save.onClick(null);
        assertEquals(400, prefs.getInt("", 0));
        assertFalse(dialog.dialog.isShowing());
        assertEquals(1, panel.groupSource.value.getIntValue());
        assertTrue(panel.syncService.loading.get() || panel.syncService.pending != null);
    }

    @Test
    public void latencyTestProbesTheNodeAndEndsTesting() throws Exception {
        NodesPanel panel = tabWithGroups();
        assertTrue((Boolean) panel.groupSource.ready.getValue());
        SyncService sync = panel.syncService;
        ProxyTask node = new ProxyTask("n1", 0, false, "n1", true, false, false, null, null);
        node.kind = "http://probe.test/generate_204";
        List<Object> delays = new java.util.concurrent.CopyOnWriteArrayList<>();
        node.callback = (java.util.function.Consumer<Object>) delays::add;
        TaskState run = new TaskState();
        // The starter counts the dispatching run, which releases itself at its end.
        run.pending.incrementAndGet();
        run.started.incrementAndGet();
        new ProxyCheckTask(sync, node, run).run();
        await(() -> run.pending.get() == 0, ProxyUrls.executor);
        // The node was probed once (its delay test answers nothing here, so its callback hears
        // -1), and the panel heard testing start and end: the end clears the list's ready state.
        assertEquals(2, run.started.get());
        assertEquals(Arrays.asList(-1), delays);
        assertTrue(run.seen.contains("n1"));
        assertFalse((Boolean) panel.groupSource.testing.getValue());
        assertFalse((Boolean) panel.viewModel.testing.getValue());
        assertFalse((Boolean) panel.groupSource.ready.getValue());
    }

    private static NodeItem node(String name, String type, boolean selected) {
        return new NodeItem(name, type, selected, 0, true, false, null, null, null);
    }

    @Test
    public void choosingANodeSelectsItInItsGroupAndWhereTheGroupIsListed() {
        NodesPanel panel = tab();
        GroupItem a = new GroupItem("A", "", "a1", null);
        a.nodes = Arrays.asList(node("a1", "T1", true), node("a2", "T2", false));
        GroupItem b = new GroupItem("B", "", "A", null);
        b.nodes = Arrays.asList(node("A", "", true), node("b1", "T3", false));
        panel.viewModel.groups.setValue(Arrays.asList(a, b));
        panel.refresh();
        // The tab's content hands the group's name and the chosen node to the selection.
        ToggleAction choose = new ToggleAction(2, new SheetReceiver(panel, panel.rootView), SheetReceiver.class, "", "", 0, (byte) 2);
        choose.invoke("A", a.nodes.get(1));
        idle();
        assertEquals("a2", panel.syncService.selections.get("A"));
        GroupItem shownA = (GroupItem) panel.groupSource.getGroups().get(0);
        assertEquals("a2", shownA.current);
        assertFalse(((NodeItem) shownA.nodes.get(0)).selected);
        assertTrue(((NodeItem) shownA.nodes.get(1)).selected);
        // Where group A is a member (of B), its entry takes the chosen node's type.
        GroupItem shownB = (GroupItem) panel.groupSource.getGroups().get(1);
        assertEquals("T2", ((NodeItem) shownB.nodes.get(0)).type);
    }

    @Test
    public void groupPickerSheetSwitchesTheGroup() {
        NodesPanel panel = tabWithGroups();
        // The tab's content opens the picker through its group title.
        ActionDispatcher picker = new ActionDispatcher(0, new SheetReceiver(panel, panel.rootView), SheetReceiver.class, "", "", 0, (byte) 6);
        picker.invoke();
        Dialog sheet = panel.moreDialog;
        assertTrue(sheet.isShowing());
        ChipGroup chips = sheet.findViewById(R.id.cg_nodes_group_picker);
        assertEquals(2, chips.getChildCount());
        Chip b = (Chip) chips.getChildAt(1);
        assertEquals("B", b.getText().toString());
        assertTrue(b.isChecked());
        // While it shows, a second request opens no other sheet.
        picker.invoke();
        assertSame(sheet, panel.moreDialog);
        chips.getChildAt(0).performClick();
        idle();
        assertFalse(sheet.isShowing());
        assertNull(panel.moreDialog);
        assertEquals("A", panel.groupSource.currentId());
        assertEquals("A", panel.viewModel.selectedGroup.getValue());
    }
}
