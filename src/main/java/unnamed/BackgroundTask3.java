/*
 * Runs one of several unrelated jobs, chosen by the mode byte, and reads the four Object slots as
 * that job's typed arguments. The jobs are: building a filtered, sorted app list for a scope
 * selection; running a shell command and reporting the outcome; handing an event to a named
 * transport backend; refreshing a text view; reading two values from shell output; filling two
 * edit fields; fetching and saving a proxy profile; and writing user metadata files. Mode 5 posts
 * a mode 6 instance of this class to the UI thread, so those two jobs run as a pair. Callers must
 * pass arguments whose runtime types match the casts for their mode, or run throws
 * ClassCastException.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageItemInfo;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.github.lanvadex.R;
import com.github.lanvadex.data.ProxyInfo;
import com.github.lanvadex.nativeutil.NativeStrings;

import io.github.rosemoe.sora.widget.EditorSearcher;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.stream.Collectors;

public final class BackgroundTask3 implements Runnable {
    /**
     * Values 0 to 7 select a job in run; any other value runs the user-metadata write in the
     * default branch.
     */
    public final byte mode;
    public final Object owner;
    public final Object source;
    public final Object input;
    public final Object extra;

    /**
     * Stores the arguments unchecked; they are cast only inside run, according to mode.
     */
    public BackgroundTask3(Object owner, Object source, Object input, Object extra, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.source = source;
        this.input = input;
        this.extra = extra;
    }

    /**
     * Always sets mode 7, the proxy-profile job, and fills owner, source, input and extra from the
     * service, state, key and map.
     */
    public BackgroundTask3(SyncService owner, TaskState source, String input, HashMap map, ProxyTask task) {
        this.mode = 7;
        this.owner = owner;
        this.source = source;
        this.input = input;
        this.extra = map;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                final IconLoader iconLoader = (IconLoader) this.owner;
                final ArrayList<AppEntry> list = (ArrayList<AppEntry>) this.source;
                final HashSet<String> set = (HashSet<String>) this.input;
                final DispatchConsumer dispatchConsumer = (DispatchConsumer) this.extra;
                final int flags = IconLoader.flags;
                // Checking for cancellation before any work means a stale request never touches
                // preferences or calls the consumer.
                if (iconLoader.cancelled) {
                    break;
                }
                // Iterates over a copy, so later changes to the caller's list don't affect this
                // pass.
                final ArrayList<AppEntry> list2 = new ArrayList<>(list);
                final SharedPreferences a = PrefsProvider.open(iconLoader.context, NativeStrings.getString(8079618853702993804L));
                // Saved selections for every scope mode are read only once per loader; prefsLoaded
                // skips this on later runs.
                if (!iconLoader.prefsLoaded) {
                    for (final ScopeMode key : ScopeMode.values()) {
                        final String s2;
                        // Each scope mode reads its own preference key; an ordinal outside 0 to 4
                        // throws IncompatibleClassChangeError.
                        switch (key.ordinal()) {
                            case 0: {
                                s2 = NativeStrings.getString(-6613013895978687602L);
                                break;
                            }
                            case 1: {
                                s2 = NativeStrings.getString(6802163194832927808L);
                                break;
                            }
                            case 2: {
                                s2 = NativeStrings.getString(-8662266959653621641L);
                                break;
                            }
                            case 3: {
                                s2 = NativeStrings.getString(-8574320694411810532L);
                                break;
                            }
                            case 4: {
                                s2 = NativeStrings.getString(-3779056015997787750L);
                                break;
                            }
                            default:
                                throw new IncompatibleClassChangeError();
                        }
                        final Set<String> stringSet = a.getStringSet(s2, new HashSet<>());
                        // RAW and RAW_SELF sets are stored as read; every other mode has each
                        // string mapped through DispatchFunction3 mode 4 first.
                        if (key == ScopeMode.RAW || key == ScopeMode.RAW_SELF) {
                            iconLoader.putSelection(key, stringSet);
                        } else {
                            iconLoader.putSelection(key, (Set) stringSet.stream().map(new DispatchFunction3((byte) 4)).collect(Collectors.toSet()));
                        }
                    }
                    iconLoader.prefsLoaded = true;
                }
                // A non-null set passed in replaces the current mode's selection before that
                // selection is read below.
                if (set != null) {
                    iconLoader.putSelection(iconLoader.currentMode, set);
                }
                // If no selection is stored, a fresh empty set is used, so the fixed key added
                // below is not kept in selections in that case.
                final Set<String> set2 = (Set<String>) iconLoader.selections.getOrDefault(iconLoader.currentMode, new HashSet<>());
                final String packageName = iconLoader.context.getPackageName();
                // In MAPPED_EXTRA mode one fixed key is always added to the selection and later
                // forced on and locked.
                final boolean b = iconLoader.currentMode == ScopeMode.MAPPED_EXTRA;
                if (b) {
                    set2.add(NativeStrings.getString(-4683557531330272855L));
                }
                NativeStrings.getString(2021182609349810889L);
                NativeStrings.getString(-293590143339410119L);
                Objects.toString(iconLoader.currentMode);
                NativeStrings.getString(-6604510218556751296L);
                final int level = Logger2.level;
                final ArrayList<AppEntry> list3 = new ArrayList<AppEntry>();
                for (final AppEntry entry : list2) {
                    // Cancelling mid-loop returns at once, and the consumer is never called.
                    if (iconLoader.cancelled) {
                        return;
                    }
                    // PRIMARY_ONLY keeps only user 0 entries.
                    if (iconLoader.userFilter == UserFilter.PRIMARY_ONLY && entry.userId != 0) {
                        continue;
                    }
                    boolean i = set2.contains(entry.key);
                    final boolean equals = packageName.equals(entry.packageName);
                    final boolean b2 = b && NativeStrings.getString(6911869563797194578L).equals(entry.key);
                    // In the self modes the app's own package is always shown as selected.
                    if (equals && (iconLoader.currentMode == ScopeMode.RAW_SELF || iconLoader.currentMode == ScopeMode.MAPPED_SELF)) {
                        i = true;
                    }
                    if (b2) {
                        i = true;
                    }
                    final AppEntry copy = new AppEntry(entry);
                    copy.selected = i;
                    // Forced entries (own package or the fixed key) are marked non-editable, so
                    // their selection stays as set here.
                    copy.editable = (!equals && !b2);
                    // System apps appear only when showSystemApps is on, or when they are selected
                    // or are this app; for example, a selected system app still appears while
                    // system apps are hidden.
                    if (!copy.system || iconLoader.showSystemApps || copy.selected || equals) {
                        list3.add(copy);
                    }
                }
                // Keys already in the result, used to avoid adding a stored selection twice.
                Set<String> set3 = new HashSet<>();
                for (final AppEntry object : list3) {
                    set3.add(object.key);
                }
                // Selected entries that are not in the list are stored as "<user>:<package>"
                for (final String s4 : set2) {
                    if (set3.contains(s4)) {
                        continue;
                    }
                    // One fixed key is never turned into a restored entry.
                    if (NativeStrings.getString(-6981421116346051088L).equals(s4)) {
                        continue;
                    }
                    // 58 is ':'; an index of 0 or -1 means the user part is empty or missing, for
                    // example ":pkg" or "pkg", and such keys are skipped.
                    final int index = s4.indexOf(58);
                    if (index <= 0) {
                        continue;
                    }
                    final String substring = s4.substring(0, index);
                    final String substring2 = s4.substring(index + 1);
                    // A key such as "0:" with nothing after the colon has no package and is
                    // skipped.
                    if (substring2.isEmpty()) {
                        continue;
                    }
                    final int flag;
                    try {
                        // A user part that doesn't parse as an int skips the key instead of
                        // failing the whole list.
                        flag = StringParsing.parseInt(substring, 0);
                    }
                    catch (NumberFormatException ex3) {
                        continue;
                    }
                    // The same user filter as above is applied to restored keys.
                    if (iconLoader.userFilter == UserFilter.PRIMARY_ONLY && flag != 0) {
                        continue;
                    }
                    Object o = substring2;
                    boolean k = false;
                    Drawable drawable = null;
                    try {
                        // Label and icon come from the package manager; k records that the lookup
                        // succeeded.
                        final PackageItemInfo applicationInfo = iconLoader.context.getPackageManager().getApplicationInfo(substring2, 0);
                        o = applicationInfo.loadLabel(iconLoader.context.getPackageManager());
                        drawable = applicationInfo.loadIcon(iconLoader.context.getPackageManager());
                        k = true;
                    }
                    catch (Exception ex2) {
                        // Fall back to a stored label when the app or its icon can't be loaded
                        final String string2 = PrefsProvider.open(iconLoader.context, NativeStrings.getString(3225676527475164739L)).getString(s4, (String)null);
                        if (string2 != null && !string2.isEmpty()) {
                            o = string2;
                        }
                    }
                    // A restored entry starts with the package name as its label, replaced by the
                    // app label or a stored label when one is found.
                    final AppEntry restored = new AppEntry((CharSequence) o, substring2, true, flag, false);
                    restored.icon = drawable;
                    // When the lookup failed, the entry is marked unresolved and keeps a null
                    // icon.
                    restored.unresolved = !k;
                    list3.add(restored);
                }
                // Sorting happens after restored entries are added, so they are ordered together
                // with the installed ones.
                list3.sort(new AppEntryComparator(iconLoader, packageName));
                // The consumer is called only if the job was not cancelled during the loop or the
                // sort.
                if (!iconLoader.cancelled) {
                    dispatchConsumer.accept(list3);
                    break;
                }
                break;
            }
            case 1: {
                final HashingManager hashingManager = (HashingManager) this.owner;
                final Pair pair = (Pair) this.source;
                final HashSet<String> set4 = (HashSet<String>) this.input;
                final ResultCallback callback = (ResultCallback) this.extra;
                final Context context = hashingManager.context;
                final String s5 = (String) pair.first;
                final String s6 = (String) pair.second;
                // The first pair value is sent as UTF-8 bytes on the command's standard input, not
                // in its arguments.
                final byte[] bytes = s5.getBytes(StandardCharsets.UTF_8);
                final String[] prefixes = CommandBuilder.PREFIXES;
                final ArrayList<String> list4 = new ArrayList<String>();
                // The command always has two fixed parts; a third is added only when the set
                // yields a filter.
                list4.add(NativeStrings.getString(-1366957346776314527L));
                list4.add(CommandBuilder.format(NativeStrings.getString(-9032421465877581175L)));
                String s7 = null;
                // s7 stays null when the set is empty or holds only null or blank strings, so no
                // third part is added.
                if (!set4.isEmpty()) {
                    final StringBuilder sb = new StringBuilder(NativeStrings.getString(3534643936841133549L));
                    String s8 = s7;
                    boolean b4 = false;
                    for (final String s9 : set4) {
                        if (s9 != null) {
                            if (s9.trim().isEmpty()) {
                                continue;
                            }
                            b4 = true;
                            // Each non-blank string is appended after a fixed separator.
                            Appenders.appendStrings(-4802454909761502955L, sb, 2711415872501845091L);
                            Appenders.appendWith(-9184462778628367561L, s9, sb);
                        }
                    }
                    if (b4) {
                        s8 = sb.toString();
                    }
                    s7 = s8;
                }
                if (s7 != null) {
                    final StringBuilder sb2 = new StringBuilder(NativeStrings.getString(-2993361808247296077L));
                    sb2.append(s7);
                    sb2.append(NativeStrings.getString(-4296883611850439914L));
                    list4.add(sb2.toString());
                }
                // Default failure message, used when the command can't run (null result) or exits
                // with a code other than 0 or 9.
                String string3 = NativeStrings.getString(-8786291959760551188L);
                final ProcessResult b5 = ShellRunner.runWithInput(bytes, ShellRunner.buildCommand(CommandBuilder.join(list4)));
                if (b5 != null) {
                    // Exit code 0 counts as success: stored preferences are cleared, the verify
                    // store is reset if it doesn't match the pair, and a digest of the pair is
                    // reported.
                    if (b5.exitCode == 0) {
                        HashingManager.clearPreferences(context);
                        if (!VerifyStore.matches(context, s5, s6)) {
                            VerifyStore.reset(context);
                            Logger2.log(NativeStrings.getString(-716066328637635627L), NativeStrings.getString(-2004725236911690564L), null);
                        }
                        callback.onResult(NativeStrings.getString(-6545408516858655350L), HashingManager.digest(s5, s6), true);
                        break;
                    }
                    // Exit code 9 is reported with the root_denied string resource.
                    if (b5.exitCode == 9) {
                        string3 = context.getString(R.string.root_denied);
                    }
                }
                // Every failure path reports a null value and false.
                callback.onResult(string3, null, false);
                break;
            }
            case 2: {
                final EventScheduler scheduler = (EventScheduler) this.owner;
                final TransportTarget target = (TransportTarget) this.source;
                final String a2 = target.backendName;
                final ErrorCallback errorCallback = (ErrorCallback) this.input;
                final EventPayload payload = (EventPayload) this.extra;
                final Logger f = EventScheduler.LOGGER;
                try {
                    // The backend is looked up by the target's backend name; a missing entry is
                    // reported to the callback as IllegalArgumentException rather than thrown.
                    final TransportBackend a3 = scheduler.backendRegistry.get(a2);
                    if (a3 == null) {
                        final String string4 = "Transport backend '" + a2 + "' is not registered";
                        f.warning(string4);
                        errorCallback.onError(new IllegalArgumentException(string4));
                    }
                    else {
                        // The payload is decorated by the backend and queued as a PersistTask mode
                        // 2; onError(null) then tells the caller the event was accepted.
                        scheduler.workQueue.enqueue(new PersistTask(scheduler, target, ((BackendAdapter) a3).decorate(payload), (byte) 2));
                        errorCallback.onError(null);
                    }
                }
                catch (Exception ex4) {
                    f.warning("Error scheduling event " + ex4.getMessage());
                    errorCallback.onError(ex4);
                }
                break;
            }
            case 3: {
                final EditorSearcher editorSearcher = (EditorSearcher) this.owner;
                // All the work is in EditorSearcher.b, which receives the builder, dialog and
                // follow-up runnable.
                SoraCallbacks.b(editorSearcher, (StringBuilder)this.source, (ProgressDialog)this.input, (Runnable)this.extra);
                break;
            }
            case 4: {
                final ContextExecutor contextExecutor = (ContextExecutor) this.owner;
                final ValueProvider provider = (ValueProvider) this.source;
                final TextView textView = (TextView)this.input;
                final String text = (String)this.extra;
                // The text is set only when the provider returns true and the new text is non-null
                // and differs from what is shown.
                if ((boolean) provider.get()) {
                    if (text != null && !text.equals(textView.getText().toString())) {
                        textView.setText((CharSequence)text);
                        break;
                    }
                    break;
                }
                break;
            }
            case 5: {
                final MacFilterViewHolder macFilterViewHolder = (MacFilterViewHolder) this.owner;
                final EditText editText = (EditText)this.source;
                final EditText editText2 = (EditText)this.input;
                final Context context2 = (Context)this.extra;
                final View y = macFilterViewHolder.rootView;
                // A null result is treated as empty output, so neither pattern matches and the
                // fallback task is posted.
                final ProcessResult result = ShellRunner.runCommand(60L, NativeStrings.getString(574703610265359684L));
                final String output;
                if (result != null) {
                    output = result.output;
                } else {
                    output = "";
                }
                final Matcher matcher = ParseAndStringUtils.matcherFor(295489054126702539L, output);
                if (matcher.find()) {
                    String s10 = RegexUtils.groupOrDefault(matcher, 1, "");
                    // A value with a fixed prefix is decoded from its third character on; if
                    // decoding throws, the raw value is kept and the error logged.
                    if (s10 != null && s10.startsWith(NativeStrings.getString(663926920500264081L))) {
                        try {
                            s10 = new String(MacFilterViewHolder.decodeBytes(s10.substring(2)), StandardCharsets.UTF_8);
                        }
                        catch (Exception ex5) {
                            Logger2.log(NativeStrings.getString(-6867738794340401094L), NativeStrings.getString(-1154139892788180293L) + ex5.getMessage(), null);
                        }
                    }
                    final Matcher matcher2 = ParseAndStringUtils.matcherFor(6946693861270271074L, output);
                    // The second pattern is searched from the start of the first match, so it
                    // finds the value that comes with or after the first one.
                    if (matcher2.find(matcher.start())) {
                        final String s11 = RegexUtils.groupOrDefault(matcher2, 1, "");
                        if (s11 != null) {
                            // Posting to the root view runs the mode 6 job on the UI thread, where
                            // the edit fields can be changed: the upper-cased second value goes to
                            // the first field and the first value to the second.
                            y.post(new BackgroundTask3(editText, s11.toUpperCase(Locale.ROOT), editText2, s10, (byte) 6));
                            break;
                        }
                    }
                }
                // Reached when either pattern fails or the second value is null.
                y.post(new BackgroundTask5(context2, (byte) 1));
                break;
            }
            case 6: {
                final EditText editText3 = (EditText) this.owner;
                final String s12 = (String)this.source;
                final EditText editText4 = (EditText)this.input;
                final String s13 = (String)this.extra;
                // Runs on the UI thread after mode 5 posts it.
                editText3.setText((CharSequence)s12);
                editText4.setText((CharSequence)s13);
                break;
            }
            case 7: {
                final SyncService proxyService = (SyncService) this.owner;
                final TaskState taskState = (TaskState)this.source;
                final AtomicBoolean d = taskState.cancelled;
                final String s14 = (String)this.input;
                final HashMap map = (HashMap)this.extra;
                try {
                    // Skipped when cancelled, or when add returns false because the key was
                    // already processed, so each key is handled at most once per state.
                    if (!d.get() && taskState.processed.add(s14)) {
                        ProxyInfo proxyInfo = null;
                        ProxyInfo a4 = null;
                        if (map != null) {
                            // Preloaded info from the map is used first; the network fetch happens
                            // only when none is found.
                            a4 = (ProxyInfo) map.get(s14);
                        }
                        if (a4 == null) {
                            final String f2 = NetworkInfo2.fetchText(proxyService.context, ProxyUrls.buildUrl(s14, null), true);
                            if (f2 != null) {
                                // A null fetch leaves proxyInfo null, and nothing is saved.
                                proxyInfo = (ProxyInfo) JsonParser.fromJson(ProxyInfo.class, f2);
                            }
                            a4 = proxyInfo;
                        }
                        // Cancellation is checked again after the fetch, so a cancel that arrives
                        // during the download stops the save.
                        if (a4 != null && !d.get()) {
                            final String name = a4.name;
                            final String region = a4.region;
                            final String e = ProxyUrls.buildFileName(s14, name);
                            NativeStrings.getString(-5965927178757111612L);
                            NativeStrings.getString(-4076265638950729528L);
                            NativeStrings.getString(5229195774313852930L);
                            final int level = Logger2.level;
                            ProxyUrls.saveProfile(proxyService.context, s14, name, e, proxyService.currentProfile(), region);
                        }
                    }
                }
                catch (Exception ex6) {
                    Logger2.log(NativeStrings.getString(-3748556678360941098L), NativeStrings.getString(-2635362928119519561L), ex6);
                }
                finally {
                    // Always runs, even after a skip or an exception, so the state is completed
                    // and the next item is dispatched.
                    proxyService.release(taskState);
                    proxyService.finish(taskState);
                }
                break;
            }
            default: {
                final PendingRequest pendingRequest = (PendingRequest) this.owner;
                final String s16 = (String)this.source;
                final Map map4 = (Map)this.input;
                final List list5 = (List)this.extra;
                final ResponseSink responseSink = (ResponseSink) pendingRequest.metadataStore;
                final AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) pendingRequest.userIdReference;
                // The user id file is written only when the reference holds a non-null id.
                if ((String) atomicMarkableReference.getReference() != null) {
                    final String reference = (String) atomicMarkableReference.getReference();
                    final File j = responseSink.fileStore.getSessionFile(s16, "user-data");
                    BufferedWriter bufferedWriter = null;
                    try {
                        // The id is stored as a single userId field in a key-value object and
                        // written as its string form.
                        final EntryNode fallbackEntry = new FallbackEntry();
                        fallbackEntry.putString("userId", reference);
                        final String s18 = fallbackEntry.toString();
                        bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(j), ResponseSink.CHARSET));
                        bufferedWriter.write(s18);
                        bufferedWriter.flush();
                    }
                    catch (Exception ex7) {
                        // Write errors are only logged; the key and entry writes below still run.
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", ex7);
                    }
                    finally {
                        // Closes the writer even when it was never opened or the write failed;
                        // closing problems are not thrown.
                        StreamCloser.closeQuietly(bufferedWriter, "Failed to close user metadata file.");
                    }
                }
                // Keys and entries are written only when non-empty, so empty inputs leave their
                // files untouched.
                if (!map4.isEmpty()) {
                    responseSink.writeKeys(s16, map4, false);
                }
                if (!list5.isEmpty()) {
                    responseSink.persist(s16, list5);
                    break;
                }
                break;
            }
        }
    }
}
