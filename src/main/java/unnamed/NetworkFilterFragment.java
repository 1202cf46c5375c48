/*
 * Drives a settings screen that controls when a network service runs, based on Wi-Fi state and
 * optional SSID or MAC matching rules. setup loads state from a saved Bundle, or from
 * SharedPreferences with first-run defaults and a queued background task, then setupRecycler and
 * buildItems turn the flags into preference rows held by an adapter. Toggle and click handlers are
 * small listener objects that call back into this instance, and updateSaveItem refreshes the
 * single settings row (id 6) in place. onSaveInstanceState and the restore branch of setup mirror
 * each other key for key, and a single-thread executor runs background work until onDestroy shuts
 * it down.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.ExtraActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class NetworkFilterFragment implements LifecycleCallbacks2 {
    /**
     * Gates the SSID and MAC rows and the settings row; all of them are hidden while this is
     * false.
     */
    public boolean useOnWifi;
    public boolean useOnWifiDisconnect;
    public SharedPreferences prefs;
    /**
     * Treated as exclusive with macMatching when loaded from preferences: if both are stored true,
     * SSID matching wins.
     */
    public boolean ssidMatching;
    public boolean macMatching;
    public boolean serviceControlEnabled;
    public boolean ruleMode;
    /**
     * Title of the settings row when neither matching mode is on; updateSaveItem overwrites it
     * when a mode is active.
     */
    public String statusTitle = NativeStrings.getString(3341585638533015550L);
    public String rulesText;
    /**
     * buildSettingsItem only ever sets this to true and never clears it; setup recomputes it from
     * the two matching flags.
     */
    public boolean matchingActive = false;
    /**
     * Created by setupRecycler and null until then, so buildItems, updateSaveItem and
     * registerHandlers must not run before it.
     */
    public ItemClickCallback adapter;
    public ExtraActivity activity;
    /**
     * A single worker thread, so tasks queued from setup and from the save action run one at a
     * time in submission order.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(1);
    /**
     * Reused backing list; buildItems clears and refills it on every call.
     */
    public final ArrayList<PreferenceItem> items = new ArrayList<>();
    /**
     * Insertion-ordered so the order survives the round trip through the Bundle's lists; these
     * sets are handed to the settings row by reference, so changes made in place show up there.
     */
    public final LinkedHashSet<String> proxyNetworks = new LinkedHashSet<>();
    public final LinkedHashSet<String> ssidRules = new LinkedHashSet<>();
    /**
     * Persisted as a string set of "key|value" entries when the save action runs.
     */
    public final HashMap<String, String> nameOverrides = new HashMap<>();
    public final LinkedHashSet<String> macRules = new LinkedHashSet<>();
    public final LinkedHashSet<String> wifiRules = new LinkedHashSet<>();

    static {
        NativeStrings.getString(6469594718576554989L);
        NativeStrings.getString(-217767616766264285L);
        NativeStrings.getString(-6361160282287900126L);
        NativeStrings.getString(-8515816052377683897L);
        NativeStrings.getString(-4194885900999544352L);
        NativeStrings.getString(-5793360845681829220L);
        NativeStrings.getString(39678358643760328L);
        NativeStrings.getString(-1922295295869235137L);
        NativeStrings.getString(-4990367714286602256L);
        NativeStrings.getString(-1152858072405378346L);
        NativeStrings.getString(-9165811905553521259L);
        NativeStrings.getString(-7858627169870629832L);
        NativeStrings.getString(-1899591381197201165L);
        NativeStrings.getString(-6944073361611909388L);
        NativeStrings.getString(2781010757984369434L);
        NativeStrings.getString(6896329347559683691L);
        NativeStrings.getString(1008307404952933879L);
    }

    /**
     * Wraps the quoted key in a fixed regex and, on a match, converts capture group 1 through
     * my0.E with def as the fallback; returns def when nothing matches. Pattern.quote makes
     * characters in key match literally.
     */
    public static boolean matchFlag(String text, String key, boolean def) {
        Matcher matcher = Pattern.compile(NativeStrings.getString(4145879062735340457L) + Pattern.quote(key) + NativeStrings.getString(7776790832685847250L)).matcher(text);
        return matcher.find() ? my0.E(my0.s(matcher, 1, null), def) : def;
    }

    /**
     * Splits matchValue's result on commas, maps each piece with DispatchFunction3 and keeps those
     * NonEmptyFilter accepts, collecting into the set that SetFactory creates. A missing key gives
     * "", which split(",") turns into a single empty piece for the filter to judge.
     */
    public static Set<String> splitSet(String text, String key) {
        return (Set<String>) Arrays.stream(matchValue(text, key, "").split(",")).map(new DispatchFunction3((byte) 20)).filter(new NonEmptyFilter((byte) 13)).collect(Collectors.toCollection(new SetFactory((byte) 2)));
    }

    /**
     * Same shape as matchFlag with a different regex: on a match it returns capture group 1,
     * passing "" to my0.s as its default; otherwise it returns def.
     */
    public static String matchValue(String text, String key, String def) {
        Matcher matcher = Pattern.compile(NativeStrings.getString(-8144650749310751428L) + Pattern.quote(key) + NativeStrings.getString(-8616983726132295712L)).matcher(text);
        return matcher.find() ? my0.s(matcher, 1, "") : def;
    }

    @Override
    public final boolean onCreateOptionsMenu(ExtraActivity baseActivity, Menu menu) {
        // Returning true lets the inflated menu be shown.
        baseActivity.getMenuInflater().inflate(R.menu.network_filter_menu, menu);
        return true;
    }

    /**
     * Rebuilds every row from the current flags and hands the list to the adapter; the row ids
     * given here (1 to 7) are the same ids registerHandlers binds handlers to. The list has two
     * category headers, five check rows and the settings row last.
     */
    public final void buildItems() {
        this.items.clear();
        this.items.add(PreferenceItem.createSwitchItem(this.activity.getString(R.string.category_basic_settings)));
        // Master switch row, always visible; every row below except the second header depends on
        // its flag.
        PreferenceItem controlItem = PreferenceItem.createCheckItem(1, this.activity.getString(R.string.enable_network_service_control), this.activity.getString(R.string.total_control), this.serviceControlEnabled, new ToggleListener(this, (byte) 4));
        controlItem.visible = true;
        this.items.add(controlItem);
        PreferenceItem ruleModeItem = PreferenceItem.createCheckItem(2, this.activity.getString(R.string.rule_mode_title), this.activity.getString(R.string.rule_mode_desc), this.ruleMode, new ToggleListener(this, (byte) 5));
        ruleModeItem.visible = this.serviceControlEnabled;
        ruleModeItem.enabled = false;
        // Pending only when rule mode is on, the row is visible and a boolean in a separate
        // preferences file is true; the same condition, minus visibility, feeds registerHandlers.
        ruleModeItem.pending = this.ruleMode && ruleModeItem.visible && PrefsProvider.open(this.activity, NativeStrings.getString(3785907643203206708L)).getBoolean(NativeStrings.getString(9019308085729901422L), false);
        this.items.add(ruleModeItem);
        PreferenceItem otherCategory = PreferenceItem.createSwitchItem(this.activity.getString(R.string.category_other));
        otherCategory.checked = true;
        this.items.add(otherCategory);
        PreferenceItem disconnectItem = PreferenceItem.createCheckItem(3, this.activity.getString(R.string.use_module_on_wifi_disconnect), this.activity.getString(R.string.is_use_proxy), this.useOnWifiDisconnect, new ToggleListener(this, (byte) 0));
        disconnectItem.visible = this.serviceControlEnabled;
        disconnectItem.enabled = false;
        this.items.add(disconnectItem);
        PreferenceItem wifiItem = PreferenceItem.createCheckItem(4, this.activity.getString(R.string.use_module_on_wifi), this.activity.getString(R.string.is_use_proxy), this.useOnWifi, new ToggleListener(this, (byte) 1));
        wifiItem.visible = this.serviceControlEnabled;
        wifiItem.enabled = false;
        this.items.add(wifiItem);
        // Row ids are not list positions: id 7 sits before id 5 here.
        PreferenceItem ssidItem = PreferenceItem.createCheckItem(7, this.activity.getString(R.string.use_ssid_matching), this.activity.getString(R.string.use_ssid_matching_desc), this.ssidMatching, new ToggleListener(this, (byte) 2));
        ssidItem.visible = this.serviceControlEnabled && this.useOnWifi;
        ssidItem.enabled = false;
        this.items.add(ssidItem);
        PreferenceItem macItem = PreferenceItem.createCheckItem(5, this.activity.getString(R.string.use_mac_matching), this.activity.getString(R.string.use_mac_matching_desc), this.macMatching, new ToggleListener(this, (byte) 3));
        // SSID and MAC rows need both the master switch and use-on-Wi-Fi; for example, control on
        // and use-on-Wi-Fi off hides both.
        macItem.visible = this.serviceControlEnabled && this.useOnWifi;
        macItem.enabled = false;
        this.items.add(macItem);
        // The settings row (id 6) always comes last, which is the row updateSaveItem searches for.
        this.items.add(buildSettingsItem());
        this.adapter.setItems(this.items);
    }

    public final MacFilterItem buildSettingsItem() {
        MacFilterItem macFilterItem = new MacFilterItem(6, Category.NETWORK_FILTER, "");
        macFilterItem.title = NativeStrings.getString(-8956060697414926733L);
        macFilterItem.hasActiveMatching = true;
        macFilterItem.statusVisible = true;
        // The title is chosen in order: SSID matching text, then MAC matching text, then
        // statusTitle.
        macFilterItem.title = this.ssidMatching ? NativeStrings.getString(-1970143850237761375L) : this.macMatching ? NativeStrings.getString(2829317444234484753L) : this.statusTitle;
        if (this.ssidMatching || this.macMatching) {
            // Latches on; turning both modes off later does not clear the flag here.
            this.matchingActive = true;
        }
        macFilterItem.hasActiveMatching = this.matchingActive;
        // For example, SSID matching on, control on and use-on-Wi-Fi off leaves the row hidden.
        macFilterItem.visible = (this.ssidMatching || this.macMatching) && this.serviceControlEnabled && this.useOnWifi;
        macFilterItem.statusVisible = this.matchingActive;
        // The sets and map are shared by reference, not copied.
        macFilterItem.proxyNetworks = this.proxyNetworks;
        macFilterItem.ssidRules = this.ssidRules;
        macFilterItem.nameOverrides = this.nameOverrides;
        macFilterItem.macRules = this.macRules;
        macFilterItem.wifiRules = this.wifiRules;
        macFilterItem.rulesText = this.rulesText;
        return macFilterItem;
    }

    public final Set<String> loadStringSet(String key) {
        // Looks first for a delimited string stored under the key plus a fixed suffix.
        String string = this.prefs.getString(key.concat(NativeStrings.getString(8559190931197769158L)), null);
        if (string != null) {
            // Newest format: the string is split, mapped, filtered and collected into an ordered
            // set.
            return (Set<String>) Arrays.stream(string.split(NativeStrings.getString(-5788593150278814945L))).map(new DispatchFunction3((byte) 20)).filter(new NonEmptyFilter((byte) 14)).collect(Collectors.toCollection(new SetFactory((byte) 2)));
        }
        try {
            // Second format: a native string set stored under the key itself. SharedPreferences
            // throws ClassCastException when the key holds a value of another type, which is
            // caught below and falls through to the legacy read.
            Set<String> stringSet = this.prefs.getStringSet(key, null);
            if (stringSet != null) {
                // Copied because a set returned by SharedPreferences must not be modified by
                // callers.
                return new LinkedHashSet(stringSet);
            }
        } catch (ClassCastException e) {
            Logger2.logError(NativeStrings.getString(-7979377254789239459L), NativeStrings.getString(-4833218236662989380L), e);
        }
        // Legacy format: a delimited string under the bare key, with "" when absent.
        String legacyValue = this.prefs.getString(key, "");
        LinkedHashSet linkedHashSet = (LinkedHashSet) Arrays.stream(legacyValue.split(NativeStrings.getString(2142967222298722688L))).map(new DispatchFunction3((byte) 21)).filter(new NonEmptyFilter((byte) 15)).collect(Collectors.toCollection(new SetFactory((byte) 2)));
        // The converted set is written back under the same key, so the next load returns at the
        // string-set step; apply() writes in the background.
        this.prefs.edit().putStringSet(key, linkedHashSet).apply();
        return linkedHashSet;
    }

    /**
     * Two paths: a restored Bundle replaces all state from the saved keys and builds the recycler,
     * then returns without recomputing matchingActive because that flag is restored directly; a
     * fresh start builds the recycler, loads preferences or first-run defaults, recomputes
     * matchingActive and rebuilds the rows.
     */
    public final void setup(ExtraActivity baseActivity, Bundle bundle) {
        this.activity = baseActivity;
        baseActivity.setTitleText(baseActivity.getString(R.string.network_filter_title));
        this.prefs = PrefsProvider.open(baseActivity, NativeStrings.getString(8694362508789050798L));
        // Restores only when the Bundle carries the marker boolean that onSaveInstanceState always
        // writes first.
        boolean restored = bundle != null && bundle.getBoolean(NativeStrings.getString(4489201934360085772L), false);
        LinkedHashSet<String> proxySet = this.proxyNetworks;
        LinkedHashSet<String> ssidSet = this.ssidRules;
        LinkedHashSet<String> macSet = this.macRules;
        LinkedHashSet<String> wifiSet = this.wifiRules;
        HashMap<String, String> overrides = this.nameOverrides;
        if (restored) {
            this.serviceControlEnabled = bundle.getBoolean(NativeStrings.getString(-2581539902680007279L));
            this.useOnWifiDisconnect = bundle.getBoolean(NativeStrings.getString(-6110405720954498500L));
            this.useOnWifi = bundle.getBoolean(NativeStrings.getString(3138977857352550991L));
            this.ruleMode = bundle.getBoolean(NativeStrings.getString(7608896906244909386L));
            this.macMatching = bundle.getBoolean(NativeStrings.getString(1624272901662093288L));
            this.ssidMatching = bundle.getBoolean(NativeStrings.getString(-5822859068303727637L));
            // rulesText and statusTitle fall back to fixed strings when the Bundle lacks them.
            this.rulesText = bundle.getString(NativeStrings.getString(586064801670049493L), NativeStrings.getString(1660617746454120807L));
            this.statusTitle = bundle.getString(NativeStrings.getString(-7724490950665380863L), NativeStrings.getString(9122932689598416144L));
            this.matchingActive = bundle.getBoolean(NativeStrings.getString(7239457997733654113L));
            // Each set is cleared before refilling so a restore replaces rather than merges; a
            // missing list leaves the set empty.
            proxySet.clear();
            ArrayList<String> proxyList = bundle.getStringArrayList(NativeStrings.getString(-1100624962475084766L));
            if (proxyList != null) {
                proxySet.addAll(proxyList);
            }
            ssidSet.clear();
            ArrayList<String> ssidList = bundle.getStringArrayList(NativeStrings.getString(-7524323134807086590L));
            if (ssidList != null) {
                ssidSet.addAll(ssidList);
            }
            macSet.clear();
            ArrayList<String> macList = bundle.getStringArrayList(NativeStrings.getString(-7645752887561291215L));
            if (macList != null) {
                macSet.addAll(macList);
            }
            wifiSet.clear();
            ArrayList<String> wifiList = bundle.getStringArrayList(NativeStrings.getString(3345321652377747497L));
            if (wifiList != null) {
                wifiSet.addAll(wifiList);
            }
            overrides.clear();
            List<String> overrideKeys = bundle.getStringArrayList(NativeStrings.getString(7023228548335271736L));
            List<String> overrideValues = bundle.getStringArrayList(NativeStrings.getString(-7446538860874138272L));
            // Keys and values are parallel lists and are used only when both exist with equal
            // sizes; for example, three keys with two values restores no overrides at all.
            if (overrideKeys != null && overrideValues != null && overrideKeys.size() == overrideValues.size()) {
                for (int i = 0; i < overrideKeys.size(); i++) {
                    overrides.put(overrideKeys.get(i), overrideValues.get(i));
                }
            }
            // setupRecycler calls buildItems itself, so the restored flags are shown without the
            // later steps.
            setupRecycler();
            registerHandlers();
            return;
        }
        // The adapter must exist before buildItems runs at the end of this method.
        setupRecycler();
        // A missing marker key counts as a first run: fields get defaults, the sets stay empty and
        // background task kind 0 is queued.
        if (!this.prefs.contains(NativeStrings.getString(-4632165675262553420L))) {
            this.serviceControlEnabled = false;
            this.useOnWifiDisconnect = true;
            this.useOnWifi = true;
            this.ruleMode = false;
            this.macMatching = false;
            this.ssidMatching = true;
            this.rulesText = NativeStrings.getString(-6357643539251490045L);
            this.executor.execute(new BackgroundTask(this, (byte) 0));
        } else {
            this.serviceControlEnabled = this.prefs.getBoolean(NativeStrings.getString(-5180112119699939617L), false);
            this.useOnWifiDisconnect = this.prefs.getBoolean(NativeStrings.getString(-4415948162860158937L), true);
            this.useOnWifi = this.prefs.getBoolean(NativeStrings.getString(-8434661447441365654L), true);
            this.ruleMode = this.prefs.getBoolean(NativeStrings.getString(-6499025451416517727L), false);
            this.macMatching = this.prefs.getBoolean(NativeStrings.getString(-7124471393078363630L), false);
            this.ssidMatching = this.prefs.getBoolean(NativeStrings.getString(-2482362122566151034L), true);
            // Enforces the exclusive rule: MAC matching is dropped when both are stored true.
            if (this.ssidMatching && this.macMatching) {
                this.macMatching = false;
            }
            this.rulesText = this.prefs.getString(NativeStrings.getString(8826716088515016803L), NativeStrings.getString(-8038866821086001099L));
            HashMap loadedOverrides = new HashMap();
            // Entries are stored as "key|value"
            for (String entry : this.prefs.getStringSet(NativeStrings.getString(-1703713134484288072L), new HashSet<>())) {
                // 124 is the character '|'. Entries without it are skipped, and the split is at
                // the first '|', so "a|b|c" maps "a" to "b|c".
                int indexOf = entry.indexOf(124);
                if (indexOf != -1) {
                    loadedOverrides.put(entry.substring(0, indexOf), entry.substring(indexOf + 1));
                }
            }
            // Added on top of any existing entries; unlike the restore path, there is no clear
            // first.
            overrides.putAll(loadedOverrides);
            proxySet.addAll(loadStringSet(NativeStrings.getString(-6134136648033052699L)));
            ssidSet.addAll(loadStringSet(NativeStrings.getString(2478102671106454047L)));
            macSet.addAll(loadStringSet(NativeStrings.getString(-6468703193942648853L)));
            wifiSet.addAll(loadStringSet(NativeStrings.getString(-3223657052174564779L)));
        }
        // Recomputed from the flags, so on this path it is true exactly when a matching mode is
        // on.
        this.matchingActive = this.ssidMatching || this.macMatching;
        // Second build, now with the loaded flags; the first one ran inside setupRecycler.
        buildItems();
        registerHandlers();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Marker checked by setup to choose the restore path.
        bundle.putBoolean(NativeStrings.getString(-5194401268812087243L), true);
        bundle.putBoolean(NativeStrings.getString(7216622180048215680L), this.serviceControlEnabled);
        bundle.putBoolean(NativeStrings.getString(-2290553538836655269L), this.useOnWifiDisconnect);
        bundle.putBoolean(NativeStrings.getString(-4130735459446485655L), this.useOnWifi);
        bundle.putBoolean(NativeStrings.getString(1635314598161887460L), this.ruleMode);
        bundle.putBoolean(NativeStrings.getString(-4242292448714576935L), this.macMatching);
        bundle.putBoolean(NativeStrings.getString(4228869411111134211L), this.ssidMatching);
        bundle.putString(NativeStrings.getString(-8118308469755899451L), this.rulesText);
        bundle.putString(NativeStrings.getString(2468603457136176265L), this.statusTitle);
        bundle.putBoolean(NativeStrings.getString(-2932547276332952106L), this.matchingActive);
        // Copying each set into an ArrayList keeps insertion order for the restore.
        bundle.putStringArrayList(NativeStrings.getString(-8454935569363754049L), new ArrayList<String>(this.proxyNetworks));
        bundle.putStringArrayList(NativeStrings.getString(3275880484918137580L), new ArrayList<String>(this.ssidRules));
        bundle.putStringArrayList(NativeStrings.getString(7223568751311823215L), new ArrayList<String>(this.macRules));
        bundle.putStringArrayList(NativeStrings.getString(6999857191151329277L), new ArrayList<String>(this.wifiRules));
        // The map is split into two parallel lists in entry-set order; setup restores them only
        // when their lengths match.
        ArrayList<String> keys = new ArrayList<>();
        ArrayList<String> values = new ArrayList<>();
        for (Map.Entry<String, String> next : this.nameOverrides.entrySet()) {
            keys.add(next.getKey());
            values.add(next.getValue());
        }
        bundle.putStringArrayList(NativeStrings.getString(7671977150882353149L), keys);
        bundle.putStringArrayList(NativeStrings.getString(-1398800736211907460L), values);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Home closes the activity.
        if (menuItem.getItemId() == android.R.id.home) {
            this.activity.finish();
            return true;
        } else if (menuItem.getItemId() == R.id.action_save) {
            // Overrides are saved as a set built by mapping each entry with DispatchFunction3 kind
            // 18; Collectors.toSet keeps no order. Background task kind 7 is then queued behind
            // any earlier task on the single thread.
            this.prefs.edit().putStringSet(NativeStrings.getString(3635145732402906205L), (Set) this.nameOverrides.entrySet().stream().map(new DispatchFunction3((byte) 18)).collect(Collectors.toSet())).apply();
            this.executor.execute(new BackgroundTask(this, (byte) 7));
            return true;
        } else {
            // Returning false leaves other menu ids to other handlers.
            return false;
        }
    }

    /**
     * Updates statusTitle for the active matching mode, leaving it unchanged when neither is on.
     * It then searches the adapter linearly for the row with id 6: if found, that object is
     * updated from a freshly built settings row and a one-row change is sent; otherwise the new
     * row is appended and an insertion is sent.
     */
    public final void updateSaveItem() {
        int index;
        if (this.ssidMatching) {
            this.statusTitle = NativeStrings.getString(2132249245196288434L);
        } else if (this.macMatching) {
            this.statusTitle = NativeStrings.getString(-7083770362113909530L);
        }
        int position = 0;
        while (true) {
            if (position >= this.adapter.items.size()) {
                index = -1;
                break;
            } else if (((PreferenceItem) this.adapter.items.get(position)).id == 6) {
                index = position;
                break;
            } else {
                position++;
            }
        }
        // Building the row also latches matchingActive when a mode is on.
        MacFilterItem settingsItem = buildSettingsItem();
        ItemClickCallback recyclerAdapter = this.adapter;
        if (index >= 0) {
            // The existing object is changed in place rather than replaced, so the adapter keeps
            // the same instance at that position.
            MacFilterItem existing = (MacFilterItem) recyclerAdapter.items.get(index);
            existing.title = settingsItem.title;
            existing.statusVisible = settingsItem.statusVisible;
            existing.visible = settingsItem.visible;
            existing.hasActiveMatching = settingsItem.hasActiveMatching;
            existing.proxyNetworks = settingsItem.proxyNetworks;
            existing.ssidRules = settingsItem.ssidRules;
            existing.nameOverrides = settingsItem.nameOverrides;
            existing.macRules = settingsItem.macRules;
            existing.wifiRules = settingsItem.wifiRules;
            existing.rulesText = settingsItem.rulesText;
            ItemClickCallback notifyAdapter = this.adapter;
            if (index >= 0) {
                if (index >= notifyAdapter.items.size()) {
                    return;
                }
                // The payload is passed to the adapter's bind call for that single row.
                notifyAdapter.notifier.notifyItemRangeChanged(index, 1, NativeStrings.getString(-1741217295396407524L));
                return;
            }
            notifyAdapter.getClass();
            return;
        }
        recyclerAdapter.items.add(settingsItem);
        // The position is the new last index; for example, eight items after the add gives
        // position 7.
        recyclerAdapter.notifier.notifyItemRangeInserted(recyclerAdapter.items.size() - 1, 1);
    }

    /**
     * Creates a new adapter on every call and registers a delegate for the NETWORK_FILTER
     * category, keyed by its ordinal, whose callback is background task kind 1. The rows are then
     * built and handed to the adapter.
     */
    public final void setupRecycler() {
        RecyclerView recyclerView = (RecyclerView) this.activity.findViewById(R.id.recycler_view);
        // Assigned to the field before buildItems runs, because buildItems writes into
        // this.adapter.
        ItemClickCallback itemAdapter = this.adapter = new ItemClickCallback();
        Category category = Category.NETWORK_FILTER;
        MacFilterItemDelegate delegate = new MacFilterItemDelegate(new BackgroundTask(this, (byte) 1));
        itemAdapter.delegates.put(category.ordinal(), delegate);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        recyclerView.addItemDecoration(new CardItemDecoration(this.activity));
        FadeSlideItemAnimator fadeSlideItemAnimator = new FadeSlideItemAnimator();
        // Add, remove, move and change animations all use the same 220 ms duration.
        fadeSlideItemAnimator.setAddDuration(220);
        fadeSlideItemAnimator.setRemoveDuration(220);
        fadeSlideItemAnimator.setMoveDuration(220);
        fadeSlideItemAnimator.setChangeDuration(220);
        recyclerView.setItemAnimator(fadeSlideItemAnimator);
        recyclerView.setAdapter(this.adapter);
        buildItems();
        this.adapter.setItems(this.items);
        FeatureFlags.configure(recyclerView, 80);
    }

    /**
     * Binds handlers by row id: ids 1, 3, 4, 5, 7 and 6 get StateUpdateConsumer kinds 0 to 5 in
     * that order, and row 2 gets a ConditionalListener.
     */
    public final void registerHandlers() {
        // Computed once at registration, so the ConditionalListener keeps this snapshot even if
        // rule mode or the stored flag changes later.
        boolean ruleModeActive = this.ruleMode && this.serviceControlEnabled && PrefsProvider.open(this.activity, NativeStrings.getString(7851953326036529893L)).getBoolean(NativeStrings.getString(1450702610479458433L), false);
        this.adapter.setItemListener(1, new StateUpdateConsumer(this, (byte) 0));
        this.adapter.setItemListener(2, new ConditionalListener(this, ruleModeActive, (byte) 0));
        this.adapter.setItemListener(3, new StateUpdateConsumer(this, (byte) 1));
        this.adapter.setItemListener(4, new StateUpdateConsumer(this, (byte) 2));
        this.adapter.setItemListener(5, new StateUpdateConsumer(this, (byte) 3));
        this.adapter.setItemListener(7, new StateUpdateConsumer(this, (byte) 4));
        this.adapter.setItemListener(6, new StateUpdateConsumer(this, (byte) 5));
    }

    @Override
    public final void onDestroy() {
        // shutdown lets queued tasks finish but rejects new ones, so any execute call after this
        // throws RejectedExecutionException.
        this.executor.shutdown();
    }
}
