/*
 * Bundles many unrelated callback interfaces into one object that holds a target and a kind byte.
 * Each callback method casts the target to the type it expects and forwards the work to it. A few
 * methods switch on kind to choose a behaviour: insets, tick dispatch, pending actions and
 * database tasks. The rest ignore kind and assume the constructor was given a matching target. The
 * longest path handles a picked document URI: it takes read permission, tries to map the document
 * to a real file or media store entry, and saves the result in preferences.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.ExtraActivity;
import com.github.lanvadex.ui.MainActivity;
import com.google.android.material.internal.CheckableImageButton;

import io.github.rosemoe.sora.lang.analysis.AsyncIncrementalAnalyzeManager;
import io.github.rosemoe.sora.lang.analysis.StyleReceiver;
import io.github.rosemoe.sora.langs.textmate.TextMateAnalyzer;
import io.github.rosemoe.sora.widget.layout.AbstractLayout;
import io.github.rosemoe.sora.widget.layout.WordwrapLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;

public final class CallbackAdapter implements MessageListener, ConfigListener, ResultCallback, StringCallback, ActionListener, Consumer2, DeferredCallback, ListenerAdapter, AsyncIncrementalAnalyzeManager.ReceiverConsumer, StringCallback2, Selector, EventSink, CompletionListener {
    /**
     * Chooses the behaviour in the methods that switch on it. It is fixed at construction, so one
     * instance always takes the same branch.
     */
    public final byte kind;
    /**
     * Receiver of every callback. Its runtime type must match what the invoked method casts it to,
     * because no method checks it first, so a mismatch ends in a ClassCastException.
     */
    public final Object target;

    /**
     * Fixes kind to 2 and keeps only the activity; owner is not stored.
     */
    public CallbackAdapter(Curve owner, ExtraActivity extraActivity) {
        this.kind = (byte)2;
        this.target = extraActivity;
    }

    public CallbackAdapter(Object object, byte kind) {
        this.kind = kind;
        this.target = object;
    }

    /** extra is the second object a variant keeps (kind 16: the task its owner runs). */
    public Object extra;

    public CallbackAdapter(Object object, Object extra, byte kind) {
        this.kind = kind;
        this.target = object;
        this.extra = extra;
    }

    /**
     * Kind 12 is the handle of an apply observer added to SnapshotGlobals's list: dispose takes the
     * observer (target) out of that list again, under the same lock the registration held.
     */
    public final void dispose() {
        synchronized (SnapshotGlobals.lock) {
            java.util.ArrayList rest = new java.util.ArrayList(SnapshotGlobals.applyObservers);
            rest.remove(this.target);
            SnapshotGlobals.applyObservers = rest;
        }
    }

    @Override
    public final WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
        switch (this.kind) {
            case 15: {
                ViewRemovalTask viewRemovalTask = (ViewRemovalTask)this.target;
                ArrayList listeners = viewRemovalTask.listeners;
                WindowInsetsImpl impl = insets.impl;
                // Combines the insets of both type masks into one value, once for what is
                // currently visible and once regardless of visibility.
                InsetsValue visibleInsets = InsetsValue.combine(impl.getInsets(519), impl.getInsets(64));
                InsetsValue allInsets = InsetsValue.combine(impl.getInsetsIgnoringVisibility(519), impl.getInsetsIgnoringVisibility(64));
                // Only a change in either value triggers an update, so repeated identical
                // dispatches don't re-run the listeners.
                if (!visibleInsets.equals(viewRemovalTask.insets) || !allInsets.equals(viewRemovalTask.insetsIgnoringVisibility)) {
                    viewRemovalTask.insets = visibleInsets;
                    viewRemovalTask.insetsIgnoringVisibility = allInsets;
                    // Notify listeners from the last one to the first
                    for (int i = listeners.size() - 1; i >= 0; i--) {
                        InsetsListener listener = (InsetsListener)listeners.get(i);
                        // Each listener gets the new values before onInsetsChanged, so it can read
                        // them inside that callback.
                        listener.insets = visibleInsets;
                        listener.insetsIgnoringVisibility = allInsets;
                        listener.onInsetsChanged();
                    }
                }
                // The insets are returned unchanged to the caller.
                return insets;
            }
            default: {
                FrameLayout frameLayout = (FrameLayout)this.target;
                // The default kind sizes the frame to the bottom inset of type 2. A zero inset
                // leaves the old height in place: bottom 48 sets height 48, but a later 0 keeps
                // 48.
                int n = insets.impl.getInsets(2).bottom;
                if (n > 0) {
                    ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
                    // Layout is requested only when the height actually changes, which avoids a
                    // layout pass on every inset dispatch.
                    if (layoutParams != null && layoutParams.height != n) {
                        layoutParams.height = n;
                        frameLayout.requestLayout();
                    }
                }
                return insets;
            }
        }
    }

    @Override
    public final void onResult(String string) {
        // Keeps the controller and its view model on the same query, then refreshes the list and
        // the tab counts that depend on it.
        NetworkActivityController controller = (NetworkActivityController)this.target;
        controller.searchText = string;
        controller.viewModel.searchText = string;
        controller.refreshList(true);
        controller.updateTabCounts();
    }

    @Override
    public final void accept(Object object) {
        ((StateUpdater)this.target).update((StateEvent)object);
    }

    @Override
    public final void onUriPicked(Object object) {
        MainActivity mainActivity = (MainActivity)this.target;
        Uri uri = (Uri)object;
        // A null URI leaves everything as it was.
        if (uri == null) return;
        try {
            // Flag 1 asks for persistable read access so the saved URI stays usable later. A
            // failure is only logged and the flow continues.
            mainActivity.getContentResolver().takePersistableUriPermission(uri, 1);
        }
        catch (Exception e) {
            Logger2.log(NativeStrings.getString(-3504365522671953376L), NativeStrings.getString(2363479684352702484L), e);
        }
        // With storage access, turn the picked document into a file or media store URI where possible
        resolved: {
            // Storage access means all-files access on API 30 and above, and a granted runtime
            // permission below it. Without it, the URI is saved exactly as picked.
            if (Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager() : mainActivity.checkSelfPermission(NativeStrings.getString(7915250787048640238L)) == 0) {
                try {
                    // Tries to cut a storage path out of the decoded URI path. It becomes a file
                    // URI only when the path passes both exclusion checks and the file exists.
                    String path = Uri.decode(uri.getPath());
                    if (path != null && path.contains(NativeStrings.getString(-6283807588304199605L))) {
                        String storagePath = path.substring(path.indexOf(NativeStrings.getString(-3077663820343446584L)));
                        if (!storagePath.contains(NativeStrings.getString(-7380457628595763588L)) && !storagePath.contains(NativeStrings.getString(-5214474242632752443L))) {
                            File file = new File(storagePath);
                            if (file.exists()) {
                                uri = Uri.fromFile(file);
                                break resolved;
                            }
                        }
                    }
                }
                catch (Exception e) {
                    Logger2.log(NativeStrings.getString(-6016301708925714218L), NativeStrings.getString(7189083404880189852L), e);
                }
                // lid ends up as a numeric id taken from the last path segment, or from the first
                // row of a query on the URI, or null if neither works.
                Long lid;
                lookupId: {
                    try {
                        String lastPathSegment = uri.getLastPathSegment();
                        if (lastPathSegment != null && lastPathSegment.matches(NativeStrings.getString(-1850525951314685177L))) {
                            // A segment that matches the pattern can still give null if it doesn't
                            // fit in a long.
                            lid = NumberParsing.toLongOrNull(lastPathSegment);
                            break lookupId;
                        }
                    }
                    catch (Exception e) {
                        Logger2.log(NativeStrings.getString(4770760387831218693L), NativeStrings.getString(8063663385540334058L), e);
                    }
                    try {
                        // Queries one column of the URI itself. If the cursor has no rows, lid
                        // falls through to null.
                        Cursor cursor = mainActivity.getContentResolver().query(uri, new String[]{NativeStrings.getString(-1781132001565402433L)}, null, null, null);
                        if (cursor != null) {
                            noRow: {
                                try {
                                    if (!cursor.moveToFirst()) {
                                        break noRow;
                                    }
                                    lid = cursor.getLong(0);
                                }
                                catch (Throwable e) {
                                    try {
                                        cursor.close();
                                    }
                                    catch (Throwable e1) {
                                        e.addSuppressed(e1);
                                    }
                                    throw e;
                                }
                                cursor.close();
                                break lookupId;
                            }
                            cursor.close();
                        }
                    }
                    catch (Exception e) {
                        Logger2.log(NativeStrings.getString(-6051000642385896269L), NativeStrings.getString(2273064135739738944L), e);
                    }
                    // Reached from every failed lookup, so lid is null unless one of the breaks
                    // above ran.
                    lid = null;
                }
                Uri uri1;
                found: {
                    // Looks the id up in images, then video, then all files, and stops at the
                    // first match.
                    if (lid != null) {
                        uri1 = MediaUris.findContentUri(mainActivity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, lid);
                        if (uri1 == null) {
                            uri1 = MediaUris.findContentUri(mainActivity, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, lid);
                        }
                        if (uri1 == null) {
                            uri1 = MediaUris.findContentUri(mainActivity, MediaStore.Files.getContentUri(NativeStrings.getString(-3448569706690479526L)), lid);
                        }
                        if (uri1 != null) {
                            break found;
                        }
                    }
                    try {
                        // Without an id match, a second query reads one column as a filesystem
                        // path. Only an existing file replaces the URI.
                        Cursor cursor2 = mainActivity.getContentResolver().query(uri, new String[]{NativeStrings.getString(-986534868666416047L)}, null, null, null);
                        noFile: {
                            if (cursor2 != null) {
                                try {
                                    if (!cursor2.moveToFirst()) {
                                        break noFile;
                                    }
                                    String s = cursor2.getString(0);
                                    if (s == null) {
                                        break noFile;
                                    }
                                    File file = new File(s);
                                    if (!file.exists()) {
                                        break noFile;
                                    }
                                    uri1 = Uri.fromFile(file);
                                }
                                catch (Throwable e) {
                                    try {
                                        cursor2.close();
                                    }
                                    catch (Throwable e1) {
                                        e.addSuppressed(e1);
                                    }
                                    throw e;
                                }
                                cursor2.close();
                                break found;
                            }
                        }
                        if (cursor2 != null) {
                            cursor2.close();
                        }
                        // No usable path was found, so the URI stays as picked.
                        break resolved;
                    }
                    catch (Exception e) {
                        Logger2.log(NativeStrings.getString(2811318765215668991L), NativeStrings.getString(-660892345751181069L), e);
                        break resolved;
                    }
                }
                // Reached only through break found, so uri1 is non-null here.
                uri = uri1;
            }
        }
        // The URI string goes to the nodes panel's preferences once the guide has been shown, and
        // otherwise to the about panel's. If the panel or its view is missing, nothing is saved.
        if (mainActivity.guideShown) {
            NodesPanel nodesPanel = mainActivity.nodesPanel;
            if (nodesPanel != null) {
                PrefsProvider.getPreferences(nodesPanel.activity, NativeStrings.getString(-1540143924377237704L)).edit().putString(NativeStrings.getString(-5083502265644307732L), uri.toString()).apply();
                // Reloads so the panel picks up the value just written.
                nodesPanel.loadPreferences();
            }
        } else {
            AboutPanel aboutPanel = mainActivity.aboutPanel;
            if (aboutPanel != null) {
                View rootView = aboutPanel.rootView;
                if (rootView != null) {
                    PrefsProvider.getPreferences(rootView.getContext(), NativeStrings.getString(3468332054524146887L)).edit().putString(NativeStrings.getString(-1062732215681086830L), uri.toString()).apply();
                }
            }
        }
    }

    @Override
    public final void setComponentEnabled(PreferenceItem itemData, boolean bl) {
        // The activity serves both as the context and as the source of the package name that the
        // component name is built on.
        Context extraActivity = (ExtraActivity)this.target;
        // State 2 disables the component, 1 enables it; flag 1 keeps the app running
        extraActivity.getPackageManager().setComponentEnabledSetting(new ComponentName(extraActivity, extraActivity.getPackageName() + NativeStrings.getString(3906858899052073359L)), bl ? 2 : 1, 1);
    }

    @Override
    public final void onWarning(String string) {
        Coroutine coroutine = (Coroutine)this.target;
        // A value equal to the one already stored is ignored, so a repeat causes no restart.
        if (string.equals(((SharedPreferences)coroutine.prefs).getString(NativeStrings.getString(-4574796015666052427L), NativeStrings.getString(-901700655764788431L)))) return;
        ((SharedPreferences)coroutine.prefs).edit().putString(NativeStrings.getString(4835808553402211725L), string).apply();
        // Persists the value first, then calls applyChange, then restarts. The activity finishes
        // only after MainActivity has been launched.
        coroutine.applyChange();
        // Restart the main screen in a fresh task
        Intent intent = new Intent((ExtraActivity)coroutine.holder, MainActivity.class);
        intent.addFlags(268468224);
        ((ExtraActivity)coroutine.holder).startActivity(intent);
        ((ExtraActivity)coroutine.holder).finish();
    }

    @Override
    public final void setFontScale(float f) {
        ScalablePanel panel = (ScalablePanel)this.target;
        FontSettings settings = panel.renderer.fontSettings;
        // Only a changed scale updates the font settings, but the document is always re-rendered.
        if (settings.fontScale != f) {
            settings.fontScale = f;
            settings.update(false);
        }
        panel.render(panel.document);
    }

    @Override
    public final void onText(String text) {
        UpdatePageController controller = (UpdatePageController)this.target;
        // The menu text picks the action: the changelog entry opens section 25 and the full
        // package entry starts a download. Any other text does nothing.
        boolean isChangelog = Objects.equals(text, controller.activity.getString(R.string.update_changelog_menu));
        ExtraActivity activity = controller.activity;
        if (isChangelog) {
            ExtraActivity.openSection(activity, 25);
            return;
        }
        if (Objects.equals(text, activity.getString(R.string.update_full_package))) {
            UpdateState downloader = UpdateStateHolder.state;
            // A download that is already running is left alone, so repeated taps don't start a
            // second one.
            if (!downloader.downloading) {
                File apkFile = controller.apkFile;
                // An existing APK is deleted before downloading. A failed delete is logged, but
                // the download still starts.
                if (apkFile != null && apkFile.exists() && !controller.apkFile.delete()) {
                    Logger2.log(NativeStrings.getString(7452689717675340786L), NativeStrings.getString(2500573484725012185L), null);
                }
                controller.verifiedPath = null;
                downloader.start(controller.activity, controller.apkFile);
                controller.updateDownloadProgress();
            }
        }
    }

    @Override
    public final void dispatchTick(long l, BinaryReader reader) {
        TickSource source = (TickSource)this.target;
        // Kind 11 dispatches to the pending path and every other kind to the immediate path, both
        // on the source's shared state.
        switch (this.kind) {
            case 11:
                ItemList.dispatchPending(l, reader, source.state);
                return;
            default:
                ItemList.dispatchImmediate(l, reader, source.state);
                return;
        }
    }

    @Override
    public final void runAction(PendingTask task) {
        // Kind decides what the target is: 23 an Intent, 24 a task holder whose completion is set
        // to null, and anything else a ScheduledFuture.
        switch (this.kind) {
            case 23:
                CoroutineUtils.processIntent((Intent)this.target);
                return;
            case 24:
                ((TaskHolder)this.target).completionSource.setResult(null);
                return;
            default: {
                ((ScheduledFuture)this.target).cancel(false);
                return;
            }
        }
    }

    @Override
    public final void registerSubscriber(EventBatch batch) {
        RolloutsSubscriber subscriber = (RolloutsSubscriber)this.target;
        Coroutine registry = ((RemoteConfigInterop)batch.get()).getRollouts().registry;
        ((Set)registry.holder).add(subscriber);
        PendingTask rolloutsState = ((StateSource)registry.source).fetchState();
        rolloutsState.addOnSuccessListener((Executor)registry.executor, new SubscriberNotifier(registry, rolloutsState, subscriber, (byte)7));
        // Level 3 is debug, matching the Log.d call below.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

    @Override
    public final Object runDatabaseTask() {
        switch (this.kind) {
            // Kind 20 clears the dropped-event records and stamps the metrics upload time in one
            // transaction, so either both happen or neither does.
            case 20: {
                EventDao eventsPersistence = (EventDao)((DatabaseHolder)this.target).store;
                SQLiteDatabase database = eventsPersistence.getDatabase();
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The time comes from the persistence clock and is concatenated into the SQL
                    // as a number.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventsPersistence.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                UploadRescheduler rescheduler = (UploadRescheduler)this.target;
                SQLiteDatabase database = ((EventDao)rescheduler.eventStore).getDatabase();
                database.beginTransaction();
                ArrayList list;
                try {
                    // Lists every transport context that still has at least one event. distinct
                    // keeps one row per context rather than one per event.
                    Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                    try {
                        list = new ArrayList<>();
                        while (cursor.moveToNext()) {
                            ContextBuilder builder = TransportContext.builder();
                            builder.setBackendName(cursor.getString(1));
                            builder.priority = PriorityMapping.fromValue(cursor.getInt(2));
                            String extras = cursor.getString(3);
                            // Extras are stored as Base64 text; a null column stays null.
                            builder.extras = extras == null ? null : Base64.decode(extras, 0);
                            list.add(builder.build());
                        }
                    } finally {
                        cursor.close();
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Reschedule an upload for every context that still has events
                for (TransportContext context : (ArrayList<TransportContext>)list) {
                    ((ContextBuilder)rescheduler.scheduler).schedule(context, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public final void updateContentDescription() {
        // Copies the end icon's content description into its tooltip so both show the same text.
        CheckableImageButton checkableImageButton = ((EndIconHolder)this.target).iconButton;
        SavedStateHolder.setTooltipText(checkableImageButton, checkableImageButton.getContentDescription());
    }

    @Override
    public final Object releaseLatch(PendingTask task) {
        ((CountDownLatch)this.target).countDown();
        return null;
    }

    public final void updateCachedValue() {
        Invokable invokable = (Invokable)this.target;
        // The observer list is read and replaced under the registry lock, so concurrent
        // registrations can't overwrite each other. The new invokable goes to the front.
        synchronized (SnapshotRegistry.lock) {
            SnapshotRegistry.observers = ListUtils.prepend(invokable, SnapshotRegistry.observers);
        }
    }

    @Override
    public final void onCompleted(Object[] objectArray, int n) {
        // Forwards the completed results and their count, together with the target, to the
        // layout's static helper.
        SoraCallbacks.a((WordwrapLayout)this.target, objectArray, n);
    }

    @Override
    public final void accept(StyleReceiver receiver) {
        // Passes the receiver, together with the target, to the analyzer's static helper.
        SoraCallbacks.d((TextMateAnalyzer)this.target, receiver);
    }
}
