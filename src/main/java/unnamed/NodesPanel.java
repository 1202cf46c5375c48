/*
 * Connects the main activity's nodes screen to a shared NodesViewModel. It builds a SyncService
 * that reports back through this panel's NodesListener methods, and it mounts Compose content that
 * reads flags, groupSource and the view model. Group lists flow from the view model's groups
 * observable into groupSource, which holds the list, the selection and the loading, testing and
 * ready states the UI shows. Preferences are read into flags on construction and on every
 * refresh(). Every sync callback except showMessage does nothing once the activity is finishing or
 * destroyed.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NodesPanel implements NodesListener {
    public static final NodesPrefsSpec PREFS_SPEC;
    public static final int[] PILL_COLORS;
    public final MainActivity activity;
    public final View rootView;
    public final NodesViewModel viewModel;
    public final SyncService syncService;
    public final PrefsListener prefsListener;
    public final TaskRunnable2 delayedTask;
    public BottomSheetDialog moreDialog;
    public final View moreAnchor;
    public final PanelRunnable refreshRunnable;
    /**
     * Starts true and is cleared once groupSource has been filled from a non-empty group list,
     * either in the constructor or in refresh().
     */
    public boolean firstLoad;
    /**
     * Holds the last non-null result of CompatUtils.updateReaderSettings, which is passed back in
     * on the next loadPreferences() call.
     */
    public AppearanceSettings readerSettings;
    /**
     * Main-looper handler that refresh() uses to cancel both runnables and to re-post delayedTask.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * flags and groupSource are handed to the Compose content at construction, so writes to them
     * here are what the UI reads.
     */
    public final FlagHolder flags = new FlagHolder();
    public final GroupSource groupSource = new GroupSource();

    static {
        NativeStrings.getString(-4080654411294768914L);
        NativeStrings.getString(4768682115133891645L);
        NativeStrings.getString(3258950354052131672L);
        PILL_COLORS = new int[]{R.color.bg_pill_blue_color, R.color.bg_pill_green_color, R.color.bg_pill_orange_color, R.color.bg_pill_purple_color, R.color.bg_pill_teal_color, R.color.bg_pill_red_color, R.color.bg_pill_yellow_color, R.color.bg_pill_gray_color};
        PREFS_SPEC = new NodesPrefsSpec();
    }

    public NodesPanel(MainActivity mainActivity, View view) {
        this.firstLoad = true;
        this.activity = mainActivity;
        this.rootView = view;
        ViewModelStore viewModelStore = mainActivity.getViewModelStore();
        ViewModelProvider.Factory factory = ViewModelUtils.defaultFactory(mainActivity);
        CreationExtras extras = ViewModelUtils.defaultExtras(mainActivity);
        factory.getClass();
        extras.getClass();
        ViewModelResolver provider = new ViewModelResolver(viewModelStore, factory, extras);
        // The lookup key follows the androidx ViewModelProvider default-key format, built from the
        // class's qualified name.
        ClassReference modelClass = ClassReflection.factory.kotlinClass(NodesViewModel.class);
        String qualifiedName = modelClass.qualifiedName();
        // Local and anonymous classes have no qualified name, so no key can be built and
        // construction fails here.
        if (qualifiedName == null) {
            Logger4.argumentError("Local and anonymous classes can not be ViewModels");
            throw null;
        }
        NodesViewModel model = (NodesViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        MutableLiveData groups = model.groups;
        this.viewModel = model;
        // The sync service gets the same view model, and it calls back into this panel through the
        // listener set on the next line.
        this.syncService = new SyncService(mainActivity.getApplicationContext(), model);
        this.syncService.listener = this;
        // It also follows the latency tests, which tell every listener of the service.
        this.syncService.listeners.add(this);
        this.prefsListener = new PrefsListener(this, view);
        // refreshRunnable is only removed from the handler in refresh(); delayedTask is removed
        // there and then re-posted 500 ms later.
        this.refreshRunnable = new PanelRunnable(this, (byte) 0);
        this.delayedTask = new TaskRunnable2(this, mainActivity, (byte) 26);
        View anchor = view.findViewById(R.id.anchor_nodes_more);
        this.moreAnchor = anchor;
        // Both the more-anchor and the compose view are optional in the layout, and each setup
        // step is skipped when its view is absent.
        if (anchor != null) {
            PopupItemBinder binder = new PopupItemBinder((byte) 15);
            WeakHashMap weakHashMap = ContentHelper.tagCache;
            InsetsHelper.setOnApplyWindowInsetsListener(anchor, binder);
        }
        ComposeView composeView = (ComposeView) view.findViewById(R.id.cv_nodes_root);
        if (composeView != null) {
            SheetReceiver receiver = new SheetReceiver(this, composeView);
            NativeStrings.getString(6177806860698334179L);
            NativeStrings.getString(-956425765101723020L);
            NativeStrings.getString(-224995854254482546L);
            NativeStrings.getString(-7977552635590230384L);
            NativeStrings.getString(2002218393250473251L);
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
            // The content shares this panel's flags and groupSource instances, so later setValue
            // and setGroups calls change what it shows.
            NodesContent content = new NodesContent(this.flags, this.groupSource, this.viewModel, receiver, (byte) 2);
            composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1177660335, true, content));
        }
        // Both observers use the activity as their owner, and the byte tag picks which
        // NodesObserver behaviour handles groups and which handles status.
        groups.observe(mainActivity, new NodesObserver(this, (byte) 0));
        this.viewModel.status.observe(mainActivity, new NodesObserver(this, (byte) 1));
        PrefsProvider.getPreferences(mainActivity, NativeStrings.getString(5879552923356799532L)).registerOnSharedPreferenceChangeListener(this.prefsListener);
        // Preferences are loaded before groups are read, so flags are set before groupSource is
        // marked ready.
        loadPreferences();
        List list = (List) groups.getValue();
        // With a null or empty list the constructor stops here, leaving firstLoad true and
        // groupSource not ready.
        if (list == null || list.isEmpty()) {
            return;
        }
        this.groupSource.setGroups(list);
        // The view model's stored selection is kept only if that group still exists; otherwise the
        // first group is selected.
        this.groupSource.setSelected(resolveSelection((String) this.viewModel.selectedGroup.getValue(), list));
        this.groupSource.setReady(true);
        this.firstLoad = false;
    }

    // Keeps the given group if it is still in the list, else falls back to the first one.
    public static String resolveSelection(String str, List list) {
        // Example: for groups A and B, the name "B" returns "B", while "C" or null returns "A". An
        // empty list throws at get(0), so every caller checks for emptiness first.
        if (str != null) {
            for (GroupItem item : (List<GroupItem>) list) {
                if (Objects.equals(item.name, str)) {
                    return str;
                }
            }
        }
        return ((GroupItem) list.get(0)).name;
    }

    /**
     * A value of 0 is View.VISIBLE, so the panel counts as hidden when the view is missing, when
     * the view itself is not visible, or when its window is not visible.
     */
    public final boolean isHidden() {
        View view = this.rootView;
        return view == null || view.getVisibility() != 0 || view.getWindowVisibility() != 0;
    }

    /**
     * Copies the sync service's loading flag into groupSource, and starting a load also clears
     * ready, which refresh() sets again once groups exist.
     */
    @Override
    public final void onLoadingChanged(boolean loading) {
        Activity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        GroupSource source = this.groupSource;
        source.setLoading(loading);
        if (loading) {
            source.setReady(false);
        }
    }

    /**
     * Expanded and compact always follow their stored booleans (default false). Enabled (default
     * false) and visible (default true) are read only when updateReaderSettings returns non-null,
     * and that result then replaces readerSettings. Nothing runs if the activity is null,
     * finishing or destroyed.
     */
    public final void loadPreferences() {
        MainActivity mainActivity = this.activity;
        if (mainActivity != null && !mainActivity.isFinishing() && !mainActivity.isDestroyed()) {
            SharedPreferences preferences = PrefsProvider.getPreferences(mainActivity, NativeStrings.getString(-1815220956364165226L));
            FlagHolder flagHolder = this.flags;
            AppearanceSettings settings = CompatUtils.applyAppearance(mainActivity, preferences, PREFS_SPEC, flagHolder, this.readerSettings);
            flagHolder.expanded.setValue(Boolean.valueOf(preferences.getBoolean(NativeStrings.getString(-6617749770150436945L), false)));
            flagHolder.compact.setValue(Boolean.valueOf(preferences.getBoolean(NativeStrings.getString(3419305439321964623L), false)));
            if (settings != null) {
                this.readerSettings = settings;
                flagHolder.enabled.setValue(Boolean.valueOf(preferences.getBoolean(NativeStrings.getString(-5676656231390699154L), false)));
                flagHolder.visible.setValue(Boolean.valueOf(preferences.getBoolean(NativeStrings.getString(-1681690711305276391L), true)));
            }
        }
    }

    @Override
    public final void onGroupsLoaded(ArrayList arrayList) {
        MainActivity mainActivity = this.activity;
        if (mainActivity.isFinishing() || mainActivity.isDestroyed()) {
            return;
        }
        NodesViewModel model = this.viewModel;
        // Objects.equals against Boolean.TRUE treats an unset searching value as false, so the
        // toast appears only for an empty result during an active search.
        if (Objects.equals(model.searching.getValue(), Boolean.TRUE) && arrayList.isEmpty()) {
            ToastUtils.show(mainActivity, mainActivity.getString(R.string.toast_no_matching_groups));
        }
        // Results are published even when the panel is hidden; only the follow-up runnable below
        // depends on visibility.
        model.matchedGroups.setValue(arrayList);
        if (isHidden()) {
            return;
        }
        View view = this.rootView;
        if (view != null) {
            // The runnable is posted to the root view rather than run here, so it executes later
            // on the view's thread.
            view.post(new PanelRunnable(this, (byte) 1));
        }
    }

    /**
     * Copies the testing flag into the view model and into groupSource, and clears ready only when
     * testing ends.
     */
    @Override
    public final void onTestingChanged(boolean testing) {
        Activity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        this.viewModel.testing.setValue(testing);
        GroupSource source = this.groupSource;
        source.testing.setValue(Boolean.valueOf(testing));
        if (testing) {
            return;
        }
        source.setReady(false);
    }

    @Override
    public final void showMessage(String str) {
        ToastUtils.show(this.activity, str);
    }

    /**
     * Out-of-range indexes are ignored. Otherwise any running sync is cancelled before the view
     * model is asked to switch, and groupSource shows the new selection at once, without waiting
     * for the view model.
     */
    public final void selectGroup(int i) {
        GroupSource source = this.groupSource;
        List groups = source.getGroups();
        if (i < 0 || i >= groups.size()) {
            return;
        }
        this.syncService.cancel();
        String name = ((GroupItem) groups.get(i)).name;
        this.viewModel.selectRequest.setValue(name);
        source.setSelected(((GroupItem) groups.get(i)).name);
    }

    // Replaces the node at the given index of the first group with that name by a fresh copy.
    @Override
    public final void onNodeUpdated(int i, String str) {
        GroupSource source = this.groupSource;
        List groups = source.getGroups();
        if (!groups.isEmpty()) {
            ArrayList updated = new ArrayList<>(groups.size());
            boolean replaced = false;
            for (GroupItem group : (List<GroupItem>) groups) {
                // A group matches only if its name equals str and i is inside its node list.
                // Example: groups [A(2 nodes), B, A(5 nodes)] with i = 3 skip the first A and
                // rebuild the second one. After one replacement the remaining groups are kept as
                // they are.
                if (!replaced && Intrinsics.areEqual(group.name, str) && i >= 0 && i < group.nodes.size()) {
                    // Only the matched group and its node list are copied; every other group keeps
                    // its original instance, so the new list differs in a single entry.
                    ArrayList nodes = new ArrayList<>(group.nodes);
                    NodeItem node = (NodeItem) group.nodes.get(i);
                    NodeItem nodeCopy = new NodeItem(node.name, node.type, node.selected, node.delay, node.alive, node.udp, node.provider, node.icon, node.extra);
                    // history is assigned by reference, so the old node and the copy share the
                    // same history object.
                    nodeCopy.history = node.history;
                    nodes.set(i, nodeCopy);
                    GroupItem groupCopy = new GroupItem(group.name, group.type, group.current, group.icon);
                    groupCopy.nodes = nodes;
                    updated.add(groupCopy);
                    replaced = true;
                } else {
                    updated.add(group);
                }
            }
            // When nothing matched, setGroups is never called and the source is left untouched.
            if (replaced) {
                source.setGroups(updated);
            }
        }
    }

    /**
     * Cancels both pending runnables first, so repeated refreshes do not stack delayed tasks. It
     * reloads preferences, fills groupSource only if it is still empty (so an existing list and
     * selection are kept), and marks it ready and not loading. delayedTask is re-posted even when
     * there are no groups.
     */
    public final void refresh() {
        PanelRunnable runnable = this.refreshRunnable;
        Handler handler = this.handler;
        handler.removeCallbacks(runnable);
        handler.removeCallbacks(this.delayedTask);
        loadPreferences();
        NodesViewModel model = this.viewModel;
        List list = (List) model.groups.getValue();
        if (list != null && !list.isEmpty()) {
            GroupSource source = this.groupSource;
            source.setLoading(false);
            if (source.getGroups().isEmpty()) {
                source.setGroups(list);
                source.setSelected(resolveSelection((String) model.selectedGroup.getValue(), list));
            }
            source.setReady(true);
            this.firstLoad = false;
        }
        handler.postDelayed(this.delayedTask, 500L);
    }
}
