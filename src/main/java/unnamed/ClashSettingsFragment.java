/*
 * Runs a settings screen whose rows are built from the current ConfigState and whose values live
 * in a shared SettingsSnapshot view model. onCreate gets the snapshot, builds the rows, hands them
 * to a RecyclerView adapter and, when the snapshot is not loaded yet, fills it from
 * SharedPreferences. Each row is found by a numeric id: buildItems creates the rows, and
 * bindSettingListeners and the set* methods register adapter listeners under the same ids, so
 * those ids must stay in step. Config checks run on a single-thread executor guarded by the
 * volatile updating flag, imports hand their results to the UI thread through runOnUiThread, and
 * saving runs on HashingManager's executor behind the saving flag.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.ExtraActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClashSettingsFragment implements LifecycleCallbacks2 {
      static {
         NativeStrings.getString(8717941314121779599L);
         NativeStrings.getString(4372215597496407280L);
         NativeStrings.getString(-3755112604396097412L);
         NativeStrings.getString(4865404235148008384L);
         NativeStrings.getString(-1209222333726744323L);
         NativeStrings.getString(-4504457112757100132L);
         NativeStrings.getString(3432971374173741295L);
         NativeStrings.getString(-1929079434444641782L);
         NativeStrings.getString(4531184338820397643L);
         NativeStrings.getString(-3757638818478251549L);
         NativeStrings.getString(-468948498467370410L);
         NativeStrings.getString(-901002182873665671L);
         NativeStrings.getString(-183507427055868026L);
         NativeStrings.getString(-2661271793623386585L);
         NativeStrings.getString(7805930274128124750L);
         NativeStrings.getString(-1384730743893959781L);
         NativeStrings.getString(-4696243452882596920L);
         NativeStrings.getString(-1737097692328495696L);
         NativeStrings.getString(-5907637817558663392L);
         NativeStrings.getString(4982019517729076978L);
      }

      /**
       * Takes focus during onCreate, so focus starts on the toolbar rather than on any input row.
       */
      public Toolbar toolbar;
      /**
       * Null until onCreate reaches the list setup; onResume uses that to skip all work.
       */
      public ItemClickCallback adapter;
      public ExtraActivity activity;
      /**
       * Fetched from the activity's ModelStore under the default key for its class, so every
       * lookup with the same store returns the same instance; its loaded flag decides whether
       * values are read from preferences.
       */
      public SettingsSnapshot viewModel;
      public ActivityResultLauncher pickerLauncher;
      public ActivityResultLauncher importLauncher;
      /**
       * Cleared and refilled in place by buildItems; the same list object is passed to the
       * adapter, and syncUserAgent searches it for the row with id 109.
       */
      public final ArrayList items = new ArrayList<>();
      /**
       * One worker thread, so submitted ConfigTasks run one at a time in submission order.
       */
      public final ExecutorService executor = Executors.newSingleThreadExecutor();
      public ConfigState currentConfig;
      /**
       * The state that onResume compares against; onCreate and onResume always set it to the same
       * object as currentConfig.
       */
      public ConfigState lastConfig;
      /**
       * Set before a ConfigTask is submitted; volatile so that a write made on any thread is seen
       * by the checks in ensureConfigReady, startBackgroundTask and the save action.
       */
      public volatile boolean updating;
      /**
       * Set when a save is dispatched; while it is true, further save taps are ignored.
       */
      public boolean saving;
      /**
       * The core settings a save applies (TaskDispatcher kind 17), taken from the snapshot each
       * time the rows are shown again (refreshViews).
       */
      public final ClashSettings settings = new ClashSettings();

      /**
       * Must run before any other method, since it sets activity, viewModel, adapter and
       * currentConfig, which everything else reads.
       */
      public final void onCreate(ExtraActivity activity, Bundle savedInstanceState) {
         this.activity = activity;
         ViewModelStore store = activity.getModelStore();
         ViewModelProvider.Factory factory = ViewModelHelper.getDefaultFactory(activity);
         CreationExtras extras = ViewModelHelper.getDefaultCreationExtras(activity);
         ModelProviderImpl provider = new ModelProviderImpl(store, factory, extras);
         KClass typeRef = Reflection.getOrCreateKotlinClass(SettingsSnapshot.class);
         // The lookup key is the default-key prefix followed by this qualified name; a class with
         // no qualified name cannot be keyed, so setup stops and only an error is logged.
         String qualifiedName = typeRef.getQualifiedName();
         if (qualifiedName != null) {
            this.viewModel = (SettingsSnapshot) provider.get(typeRef, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            this.pickerLauncher = activity.registerLauncher(new AssetHandler(this, activity, (byte) 1), new ActivityContract((byte) 4));
            this.importLauncher = activity.registerLauncher(new ActionHandler(this, (byte) 3), new ActivityContract((byte) 4));
            NativeStrings.getString(-6848938171438295067L);
            NativeStrings.getString(3536551140215607754L);
            int styleValue = StyleDefaults.value;
            activity.setToolbarTitle(activity.getString(R.string.clash_settings_title));
            this.toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
            // Moving focus here means no EditText row opens with the keyboard up.
            this.toolbar.requestFocus();
            RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.recycler_view);
            this.adapter = new ItemClickCallback();
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.addItemDecoration(new CardItemDecoration(activity));
            recyclerView.setAdapter(this.adapter);
            // Both fields point to one object, so the next onResume rebuilds rows only when a
            // freshly read state is not equal to it.
            this.currentConfig = ConfigState.fromContext(activity);
            this.lastConfig = this.currentConfig;
            // The rows must exist before the listeners are bound below, because
            // bindSettingListeners registers listeners on the adapter by row id.
            this.buildItems();
            this.adapter.setItems(this.items);
            // An already loaded snapshot keeps its values and only gets its listeners rebound.
            if (this.viewModel.loaded) {
               this.bindSettingListeners();
            } else {
               // Each field is read from preferences, booleans defaulting to false and strings to
               // empty; subscriptionUrl is the only field with a non-empty default.
               SharedPreferences prefs = PrefsProvider.getPreferences(this.activity, NativeStrings.getString(5920460587593508007L));
               this.viewModel.modelEnabled = prefs.getBoolean(NativeStrings.getString(2311438538346847676L), false);
               this.viewModel.snifferEnabled = prefs.getBoolean(NativeStrings.getString(-1600985723225307512L), false);
               this.viewModel.tunEnabled = prefs.getBoolean(NativeStrings.getString(-2661726565988452898L), false);
               this.viewModel.extraFlag = prefs.getBoolean(NativeStrings.getString(3843668431748936330L), false);
               this.viewModel.ipv6Enabled = prefs.getBoolean(NativeStrings.getString(-910840420057775687L), false);
               this.viewModel.allowLan = prefs.getBoolean(NativeStrings.getString(-4854213540311247871L), false);
               this.viewModel.dnsMode = prefs.getString(NativeStrings.getString(1435094935908446587L), "");
               this.viewModel.tunStack = prefs.getString(NativeStrings.getString(-4828370944298973020L), "");
               this.viewModel.routingMode = prefs.getString(NativeStrings.getString(6622305439500324204L), "");
               this.viewModel.logLevel = prefs.getString(NativeStrings.getString(5678092056696337707L), "");
               this.viewModel.proxyMode = prefs.getString(NativeStrings.getString(-5799158128000166721L), "");
               this.viewModel.userAgent = prefs.getString(NativeStrings.getString(2077101225900509000L), "");
               this.viewModel.proxyFingerprint = prefs.getString(NativeStrings.getString(2678771879044692482L), "");
               this.viewModel.subscriptionUpdate = prefs.getString(NativeStrings.getString(1503753807046589600L), "");
               this.viewModel.healthCheckUrl = prefs.getString(NativeStrings.getString(-3217977183270714785L), "");
               this.viewModel.subscriptionUrl = prefs.getString(NativeStrings.getString(4541198306713203812L),
                     NativeStrings.getString(2310509604799162815L));
               this.viewModel.loaded = true;
               this.bindSettingListeners();
            }

            // Runs after the listeners are bound; it returns at once if a config task is already
            // running.
            this.ensureConfigReady();
            activity.getLifecycleRegistry().addObserver(new ThemeObserver(activity, (byte) 1), activity);
            FeatureFlags.configure(recyclerView, 120);
            // The collapsing toolbar may be absent from the layout, hence the null check.
            View collapsingToolbar = (CollapsingToolbarLayout) this.activity.findViewById(R.id.collapsing_toolbar);
            if (collapsingToolbar != null) {
               AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
               params.setScrollFlags(19);
               // The changed params are set back on the view, because editing the params object
               // alone does not make the view lay out again.
               collapsingToolbar.setLayoutParams(params);
            }

         } else {
            Logger4.logError("Local and anonymous classes can not be ViewModels");
         }
      }

      /**
       * Does nothing if onCreate never built the adapter. Otherwise it rereads ConfigState and,
       * when the new state differs from lastConfig by equals, rebuilds the rows, rebinds listeners
       * if the snapshot is loaded, and refreshes the options menu. A CHECKING status then always
       * calls ensureConfigReady, which is a no-op while a task is already running.
       */
      @Override
      public final void onResume() {
         if (this.adapter == null) {
            return;
         }
         ConfigState latest = ConfigState.fromContext(this.activity);
         if (!latest.equals(this.lastConfig)) {
            this.currentConfig = latest;
            this.lastConfig = latest;
            this.buildItems();
            this.adapter.setItems(this.items);
            if (this.viewModel.loaded) {
               this.bindSettingListeners();
            }

            this.activity.invalidateOptionsMenu();
         }

         if (this.currentConfig.status == ConfigStatus.CHECKING) {
            this.ensureConfigReady();
         }
      }

      /**
       * On a touch-down (action 0), an EditText that has focus loses focus and hides its keyboard
       * when the touch lands outside its visible rectangle. For example, if the field's rect is
       * (0,100)-(1080,260), a tap at raw y=500 is outside, so focus is cleared; a tap at y=180
       * leaves it alone.
       */
      @Override
      public final void onTouchEvent(MotionEvent event) {
         if (event.getAction() == 0) {
            View view = this.activity.getCurrentFocus();
            if (view instanceof EditText) {
               Rect outRect = new Rect();
               view.getGlobalVisibleRect(outRect);
               if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                  view.clearFocus();
                  InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(NativeStrings.getString(8656913331816998886L));
                  // The service lookup may return null, in which case only the focus is cleared.
                  if (imm != null) {
                     imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                  }
               }
            }
         }

      }

      /**
       * Handles only the save item and returns false for every other item. Save is dropped
       * silently while a save is in flight, and refused with a toast while a config task runs.
       * syncUserAgent runs first, so the user agent typed into its row and non-null strings are in
       * the snapshot before the background task is queued.
       */
      @Override
      public final boolean onMenuItemSelected(MenuItem item) {
         if (item.getItemId() == R.id.action_save) {
            if (this.saving) {
               return true;
            } else if (this.updating) {
               ToastUtils.show(this.activity, R.string.config_quick_checking);
               return true;
            } else {
               this.syncUserAgent();
               this.saving = true;
               HashingManager manager = HashingManager.getInstance(this.activity);
               RequestCallback handler = new RequestCallback(this, (byte) 17);
               manager.executor.execute(new TaskDispatcher(manager, handler, (byte) 15));
               return true;
            }
         } else {
            return false;
         }
      }

      @Override
      public final boolean onCreateMenu(ExtraActivity activity, Menu menu) {
         // Returning true lets the inflated menu be shown.
         activity.getMenuInflater().inflate(R.menu.clash_settings_menu, menu);
         return true;
      }

      /**
       * Parses and stores the config, then reads each setting from the trimmed text. Because it
       * ends by posting to the UI thread, it may run off that thread. Booleans come from flag
       * lookups, and strings come from cached patterns or value lookups, each made empty when
       * nothing is found. The update interval and the source flag come from sourceUrl rather than
       * from the content. Every result reaches the screen in one ImportResultTask.
       */
      public final void importSubscriptionConfig(String content, String sourceUrl, String history) {
         ConfigState parsedConfig = ConfigState.parse(content, history, true);
         parsedConfig.saveTo(this.activity);
         String trimmedContent = content.trim();
         String trimmedSource = sourceUrl.trim();
         boolean modelEnabled = RegexUtils.containsFlag(trimmedContent, NativeStrings.getString(-2023511883587877068L));
         boolean snifferEnabled = RegexUtils.containsFlag(trimmedContent, NativeStrings.getString(-8189753440057080123L));
         boolean allowLanEnabled = RegexUtils.containsFlag(trimmedContent, NativeStrings.getString(4106861532122478511L));
         boolean ipv6Enabled = RegexUtils.containsFlag(trimmedContent, NativeStrings.getString(-2671165251962542994L));
         boolean tunEnabled = RegexUtils.containsFlag(trimmedContent, NativeStrings.getString(-8850191470313234459L));
         Matcher healthCheckMatcher = ParseAndStringUtils.matcherFor(-58339012673041361L, trimmedContent);
         // A pattern that does not match yields an empty string, so the UI task never receives
         // null for this value.
         String healthCheck = healthCheckMatcher.find() ? MatcherUtils.getGroup(healthCheckMatcher, 1, "") : "";
         String proxyFingerprint = RegexUtils.extractValue(trimmedContent, NativeStrings.getString(4948599690907712743L),
               NativeStrings.getString(2090495599578345915L));
         // findValue may return null; it is made empty here, like the other string results.
         if (proxyFingerprint == null) {
            proxyFingerprint = "";
         }
         Matcher logLevelMatcher = ParseAndStringUtils.matcherFor(-4598508572292356205L, trimmedContent);
         String logLevel = logLevelMatcher.find() ? MatcherUtils.getGroup(logLevelMatcher, 1, "") : "";
         Matcher tunStackMatcher = ParseAndStringUtils.matcherFor(-4777313393931215150L, trimmedContent);
         String tunStack = tunStackMatcher.find() ? MatcherUtils.getGroup(tunStackMatcher, 1, "") : "";
         String dnsMode = RegexUtils.extractValue(trimmedContent, NativeStrings.getString(-6702530460591405331L),
               NativeStrings.getString(3573910393927642295L));
         if (dnsMode == null) {
            dnsMode = "";
         }
         Matcher routingModeMatcher = ParseAndStringUtils.matcherFor(304073972364613461L, trimmedContent);
         String routingMode = routingModeMatcher.find() ? MatcherUtils.getGroup(routingModeMatcher, 1, "") : "";
         // Unlike its neighbours, this value is passed on as returned, without a null check.
         String proxyMode = RegexUtils.extractCodec(trimmedContent);
         Matcher updateMatcher = ParseAndStringUtils.matcherFor(8046511240886295242L, trimmedSource);
         String subscriptionUpdate;
         if (updateMatcher.find()) {
            subscriptionUpdate = MatcherUtils.getGroup(updateMatcher, 1, "");
         } else {
            subscriptionUpdate = "";
         }
         Matcher sourceFlagMatcher = ParseAndStringUtils.matcherFor(-1499417526318216355L, trimmedSource);
         // When the source has no match, a fixed fallback string is compared instead, so
         // sourceFlagMatches is true only when one specific value is found or supplied.
         String sourceFlag = sourceFlagMatcher.find() ? MatcherUtils.getGroup(sourceFlagMatcher, 1, "") : NativeStrings.getString(-6213713930317516116L);
         boolean sourceFlagMatches = NativeStrings.getString(2623912940118605174L).equals(sourceFlag);
         String userAgent = GroupCodec.describe(trimmedContent);
         ExtraActivity currentActivity = this.activity;
         Object companion = HashingManager.companion;
         // Reuse the stored group list, or collect the named entries of the matched section
         String groups;
         if (PrefsProvider.getPreferences(currentActivity, NativeStrings.getString(6551699590386828280L))
               .contains(NativeStrings.getString(4687170136866197049L))) {
            groups = PrefsProvider.getPreferences(this.activity, NativeStrings.getString(-6902245755131832338L))
                  .getString(NativeStrings.getString(-8289105607724594937L),
                  NativeStrings.getString(2116862878221572838L));
         } else {
            // Starts from an empty list, so a missing section, or a section with no named entries,
            // is encoded as an empty group list.
            ArrayList entries = new ArrayList<>();
            if (trimmedContent != null) {
               Matcher sectionMatcher = ParseAndStringUtils.matcherFor(-6267874630213134480L, trimmedContent);
               if (sectionMatcher.find()) {
                  String section = MatcherUtils.getGroup(sectionMatcher, 0, "");
                  if (section != null) {
                     Matcher entryMatcher = ParseAndStringUtils.matcherFor(8363235092071786617L, section);
                     int entryStart = -1;
                     String entryName = null;
                     // Each match marks where an entry begins, and an entry's text runs up to the
                     // next match, so an entry is only added once the following match is found.
                     // For example, matches at offsets 0, 40 and 95 in a 130-character section
                     // give the ranges [0,40) and [40,95) here, and [95,130) after the loop.
                     while (entryMatcher.find()) {
                        if (entryStart != -1 && entryName != null) {
                           entries.add(GroupCodec.entry(entryName, section.substring(entryStart, entryMatcher.start())));
                        }
                        entryStart = entryMatcher.start();
                        entryName = MatcherUtils.getGroup(entryMatcher, 1, "");
                        String alternateName = MatcherUtils.getGroup(entryMatcher, 2, "");
                        // A null first group falls back to the trimmed second group; if both are
                        // null, the entry starting here is never added, because each add requires
                        // a name.
                        if (entryName == null) {
                           if (alternateName != null) {
                              entryName = alternateName.trim();
                           } else {
                              entryName = null;
                           }
                        }
                     }
                     if (entryStart != -1 && entryName != null) {
                        entries.add(GroupCodec.entry(entryName, section.substring(entryStart)));
                     }
                  }
               }
            }
            groups = GroupCodec.encode(entries);
            // Storing the encoded list means the next import takes the stored branch above and
            // does not scan the content again.
            PrefsProvider.getPreferences(this.activity, NativeStrings.getString(6341075741925644568L)).edit()
                  .putString(NativeStrings.getString(-1600672510565316244L), groups).apply();
         }
         this.activity.runOnUiThread(new ImportResultTask(this, modelEnabled, snifferEnabled, allowLanEnabled, ipv6Enabled, tunEnabled,
               parsedConfig, sourceFlagMatches, subscriptionUpdate, healthCheck, proxyFingerprint, logLevel, tunStack, dnsMode,
               routingMode, proxyMode, userAgent, groups));
      }

      /**
       * Leaves the item unchanged when its key is among currentConfig's enabled items. Otherwise
       * it hides the item and sets a reason as its name. Status is checked before the key, so a
       * user-agent row shows the checking or invalid message when one of those states applies.
       * Only Descriptor and AutoUpdateSettings items get a message; other item types are hidden
       * without one. The same item is always returned, so calls can be nested inside items.add.
       */
      public final PreferenceItem applyItemStatus(PreferenceItem item, ConfigKey key) {
         if (!this.currentConfig.enabledItems.contains(key)) {
            item.visible = false;
            ConfigStatus status = this.currentConfig.status;
            String message;
            if (status == ConfigStatus.CHECKING) {
               message = this.activity.getString(R.string.config_quick_checking);
            } else if (status == ConfigStatus.INVALID) {
               message = this.activity.getString(R.string.config_quick_invalid);
            } else if (key == ConfigKey.USER_AGENT) {
               message = this.activity.getString(R.string.config_quick_ua_unavailable);
            } else {
               message = this.activity.getString(R.string.config_quick_unavailable);
            }

            if (item instanceof Descriptor) {
               ((Descriptor) item).name = message;
               return item;
            }
            if (item instanceof AutoUpdateSettings) {
               ((AutoUpdateSettings) item).summary = message;
            }
         }

         return item;
      }

      /**
       * Returns at once while updating is set. With no config file it hands off to
       * startBackgroundTask; otherwise it sets the flag before submitting ConfigTask, so a later
       * call returns early until the flag is cleared.
       */
      public final void ensureConfigReady() {
         if (this.updating) {
            return;
         }
         Object companion = HashingManager.companion;
         if (!VerifyStore.getConfigFile(this.activity).isFile()) {
            this.startBackgroundTask();
            return;
         }
         this.updating = true;
         this.executor.execute(new ConfigTask(this, (byte) 0));
      }

      /**
       * Uses the same guard as ensureConfigReady, so at most one of the two task kinds is started
       * while the flag is set.
       */
      public final void startBackgroundTask() {
         if (this.updating) {
            return;
         }
         this.updating = true;
         this.executor.execute(new ConfigTask(this, (byte) 1));
      }

      /**
       * Rebuilds the rows in display order: a title-only row, two navigation rows (ids 100 and
       * 205), nine value rows (ids 101–109) filtered through applyItemStatus, another title-only
       * row, five check rows (ids 200–204), a third title-only row, and three link rows (ids
       * 300–302). Every row is a new object, and its initial value comes from the snapshot at call
       * time.
       */
      public final void buildItems() {
         ArrayList items = this.items;
         items.clear();
         // Covers callers that run before currentConfig has been set; onCreate sets it before
         // calling here.
         if (this.currentConfig == null) {
            this.currentConfig = ConfigState.fromContext(this.activity);
         }

         items.add(PreferenceItem.createSwitchItem(this.activity.getString(R.string.category_basic_settings)));
         PreferenceItem subscriptionItem = PreferenceItem.createSliderItem(100, this.activity.getString(R.string.subscription_management),
               this.activity.getString(R.string.subscription_management_desc), null, new OptionDispatcher(this, (byte) 12));
         // Navigation rows open another screen through their handler and cannot be edited in
         // place; the chevron icon marks them.
         subscriptionItem.editable = false;
         subscriptionItem.setIntValue(R.drawable.ic_chevron_right);
         items.add(subscriptionItem);
         PreferenceItem editorItem = PreferenceItem.createSliderItem(205, this.activity.getString(R.string.config_editor_title),
               this.activity.getString(R.string.config_editor_desc), null, new OptionDispatcher(this, (byte) 3));
         editorItem.editable = false;
         editorItem.setIntValue(R.drawable.ic_chevron_right);
         items.add(editorItem);
         // Ids 101 to 109 must match the ids used by the set* methods, by bindSettingListeners and
         // by syncUserAgent's search for 109.
         items.add(this.applyItemStatus(PreferenceItem.createSliderItem(101, this.activity.getString(R.string.subscription_update_title), null, null, new OptionDispatcher(this, (byte) 4)), ConfigKey.SUBSCRIPTION_UPDATE));
         items.add(this.applyItemStatus(PreferenceItem.createSliderItem(102, this.activity.getString(R.string.health_check_title), null, null, new OptionDispatcher(this, (byte) 5)), ConfigKey.HEALTH_CHECK));
         items.add(this.applyItemStatus(PreferenceItem.createSliderItem(103, this.activity.getString(R.string.proxy_fingerprint_title), null, null, new OptionDispatcher(this, (byte) 6)), ConfigKey.PROXY_FINGERPRINT));
         items.add(this.applyItemStatus(PreferenceItem.createSliderItem(104, this.activity.getString(R.string.log_level_title), null, null, new OptionDispatcher(this, (byte) 7)), ConfigKey.LOG_LEVEL));
         items.add(this.applyItemStatus(PreferenceItem.createSliderItem(105, this.activity.getString(R.string.tun_stack_title), null, null, new OptionDispatcher(this, (byte) 8)), ConfigKey.TUN_STACK));
         items.add(this.applyItemStatus(PreferenceItem.createSliderItem(106, this.activity.getString(R.string.dns_mode_title), null, null, new OptionDispatcher(this, (byte) 9)), ConfigKey.DNS_MODE));
         items.add(this.applyItemStatus(PreferenceItem.createSliderItem(107, this.activity.getString(R.string.routing_mode_title), null, null, new OptionDispatcher(this, (byte) 10)), ConfigKey.ROUTING_MODE));
         items.add(this.applyItemStatus(PreferenceItem.createSliderItem(108, this.activity.getString(R.string.proxy_mode_title), null, null, new OptionDispatcher(this, (byte) 11)), ConfigKey.PROXY_MODE));
         items.add(this.applyItemStatus(PreferenceItem.createSliderItem(109, this.activity.getString(R.string.user_agent), null, null, new OptionDispatcher(this, (byte) 13)), ConfigKey.USER_AGENT));
         items.add(PreferenceItem.createSwitchItem(this.activity.getString(R.string.category_other)));
         // The check state is read from the snapshot now, so the list only shows later snapshot
         // changes after another rebuild.
         items.add(this.applyItemStatus(PreferenceItem.createCheckItem(200, this.activity.getString(R.string.model_title), this.activity.getString(R.string.model_desc), this.viewModel.modelEnabled,
               new ActionHandler(this, (byte) 17)), ConfigKey.MODEL));
         items.add(this.applyItemStatus(PreferenceItem.createCheckItem(201, this.activity.getString(R.string.sniffer_title), this.activity.getString(R.string.sniffer_desc), this.viewModel.snifferEnabled,
               new ActionHandler(this, (byte) 18)), ConfigKey.SNIFFER));
         items.add(this.applyItemStatus(PreferenceItem.createCheckItem(202, this.activity.getString(R.string.allow_lan_title), this.activity.getString(R.string.allow_lan_desc), this.viewModel.allowLan,
               new ActionHandler(this, (byte) 0)), ConfigKey.ALLOW_LAN));
         items.add(this.applyItemStatus(PreferenceItem.createCheckItem(203, this.activity.getString(R.string.ipv6_title), this.activity.getString(R.string.ipv6_desc), this.viewModel.ipv6Enabled,
               new ActionHandler(this, (byte) 1)), ConfigKey.IPV6));
         items.add(this.applyItemStatus(PreferenceItem.createCheckItem(204, this.activity.getString(R.string.tun_title), this.activity.getString(R.string.tun_desc), this.viewModel.tunEnabled,
               new ActionHandler(this, (byte) 2)), ConfigKey.TUN));
         items.add(PreferenceItem.createSwitchItem(this.activity.getString(R.string.search_other_title)));
         String appFilterTitle = this.activity.getString(R.string.app_filter_title);
         OptionDispatcher appFilterHandler = new OptionDispatcher(this, (byte) 0);
         Category category;
         // The category is assigned once, inside this constructor call, and reused for the next
         // two link rows.
         LinkItem appFilterItem = new LinkItem(300, category = Category.SEARCH_OTHER, appFilterTitle);
         appFilterItem.handler = appFilterHandler;
         appFilterItem.setIntValue(R.drawable.ic_chevron_right);
         items.add(appFilterItem);
         String networkFilterTitle = this.activity.getString(R.string.network_filter_title);
         OptionDispatcher networkFilterHandler = new OptionDispatcher(this, (byte) 1);
         LinkItem networkFilterItem = new LinkItem(301, category, networkFilterTitle);
         networkFilterItem.handler = networkFilterHandler;
         networkFilterItem.setIntValue(R.drawable.ic_chevron_right);
         items.add(networkFilterItem);
         String apiSettingsTitle = this.activity.getString(R.string.api_settings_title);
         OptionDispatcher apiSettingsHandler = new OptionDispatcher(this, (byte) 2);
         LinkItem apiSettingsItem = new LinkItem(302, category, apiSettingsTitle);
         apiSettingsItem.handler = apiSettingsHandler;
         apiSettingsItem.setIntValue(R.drawable.ic_chevron_right);
         items.add(apiSettingsItem);
      }

      /**
       * Requires adapter and viewModel to be set. Each stored string is passed back through its
       * setter, which writes the same value and registers a listener carrying it for its row id;
       * proxy mode is passed with needsRestart false. The user-agent row and the five check rows
       * then get SettingBinder listeners, each told apart by its byte argument.
       */
      public final void bindSettingListeners() {
         this.setLogLevel(this.viewModel.logLevel);
         this.setDnsMode(this.viewModel.dnsMode);
         this.setTunStack(this.viewModel.tunStack);
         this.setRoutingMode(this.viewModel.routingMode);
         this.setProxyMode(this.viewModel.proxyMode, false);
         this.setProxyFingerprint(this.viewModel.proxyFingerprint);
         this.setSubscriptionUpdate(this.viewModel.subscriptionUpdate);
         this.setHealthCheckUrl(this.viewModel.healthCheckUrl);
         this.adapter.setItemListener(109, new SettingAssigner(this, (byte) 0));
         this.adapter.setItemListener(200, new SettingAssigner(this, (byte) 1));
         this.adapter.setItemListener(201, new SettingAssigner(this, (byte) 2));
         this.adapter.setItemListener(204, new SettingAssigner(this, (byte) 3));
         this.adapter.setItemListener(203, new SettingAssigner(this, (byte) 4));
         this.adapter.setItemListener(202, new SettingAssigner(this, (byte) 5));
      }

      /**
       * Searches the rows in order for id 109; if none exists the item stays null and the
       * snapshot's user agent is kept. The cast expects row 109 to be a Descriptor. The three
       * nullable strings are then made empty, so saveSettings stores empty strings rather than
       * null, which SharedPreferences.Editor.putString treats as removing the key.
       */
      public final void syncUserAgent() {
         Iterator iterator = this.items.iterator();
         PreferenceItem item;
         do {
            if (!iterator.hasNext()) {
               item = null;
               break;
            }
            item = (PreferenceItem) iterator.next();
         } while (item.id != 109);

         Descriptor userAgentItem = (Descriptor) item;
         if (userAgentItem != null) {
            this.viewModel.userAgent = userAgentItem.label;
         }

         SettingsSnapshot snapshot = this.viewModel;
         if (snapshot.proxyFingerprint == null) {
            snapshot.proxyFingerprint = "";
         }
         if (snapshot.subscriptionUpdate == null) {
            snapshot.subscriptionUpdate = "";
         }
         if (snapshot.healthCheckUrl == null) {
            snapshot.healthCheckUrl = "";
         }
      }

      /**
       * Writes every snapshot field through a single editor, so all of them are applied together;
       * apply() updates memory at once and writes to disk in the background without reporting
       * failure.
       */
      public final void saveSettings() {
         SharedPreferences prefs = PrefsProvider.getPreferences(this.activity, NativeStrings.getString(-9083994994003054169L));
         SharedPreferences.Editor editor = prefs.edit();
         editor.putBoolean(NativeStrings.getString(-8415873758614417690L), this.viewModel.modelEnabled);
         editor.putBoolean(NativeStrings.getString(5397226895282487536L), this.viewModel.snifferEnabled);
         editor.putBoolean(NativeStrings.getString(2145001183308009344L), this.viewModel.tunEnabled);
         editor.putBoolean(NativeStrings.getString(545053600889266360L), this.viewModel.extraFlag);
         editor.putBoolean(NativeStrings.getString(-1915323072958158847L), this.viewModel.ipv6Enabled);
         editor.putBoolean(NativeStrings.getString(3259531977109054143L), this.viewModel.allowLan);
         editor.putString(NativeStrings.getString(-6337711973358890668L), this.viewModel.dnsMode);
         editor.putString(NativeStrings.getString(-8738201708953793387L), this.viewModel.tunStack);
         editor.putString(NativeStrings.getString(-2089241773477159165L), this.viewModel.routingMode);
         editor.putString(NativeStrings.getString(-5874760029033977734L), this.viewModel.logLevel);
         editor.putString(NativeStrings.getString(-7664973743510696884L), this.viewModel.proxyMode);
         editor.putString(NativeStrings.getString(597215955323475285L), this.viewModel.userAgent);
         editor.putString(NativeStrings.getString(-6638082174714812043L), this.viewModel.proxyFingerprint);
         editor.putString(NativeStrings.getString(8581631943260490753L), this.viewModel.subscriptionUpdate);
         editor.putString(NativeStrings.getString(-4780376312628966797L), this.viewModel.healthCheckUrl);
         editor.putString(NativeStrings.getString(3918014554268331214L), this.viewModel.subscriptionUrl);
         editor.apply();
      }

      /**
       * Shows a number-only input (input type 2 is InputType.TYPE_CLASS_NUMBER) filled with
       * current and with the cursor at the end, so current must not be null. The OK button is
       * created with no listener of its own; DialogShowListener receives the dialog, input views,
       * callback, timeout and success message, and runs once the dialog is shown.
       */
      public final void showInputDialog(String title, String current, int hintRes, long timeoutMs, String successMessage, ActionHandler onInput) {
         InputViews inputViews = SurfingUtils.createInputLayout(this.activity, false);
         inputViews.inputLayout.setHint(this.activity.getString(hintRes));
         EditText editText = inputViews.editText;
         editText.setInputType(2);
         editText.setText(current);
         editText.setSelection(current.length());
         ShapeView builder = SurfingUtils.createMaterialShape(this.activity);
         LinearLayout header = SurfingUtils.createDialogHeader(this.activity, title, null, false);
         builder.params.customTitle = header;
         PopupWindowHost dialog = builder.setView(inputViews.root).setPositiveButton(R.string.ok, null).setNegativeButton(R.string.cancel, null).create();
         dialog.setOnShowListener(new DialogShowListener(timeoutMs, dialog, onInput, this, inputViews, editText, successMessage));
         SurfingUtils.showDialogWidth(this.activity, dialog);
      }

      /**
       * Every setter follows this pattern: store the value in the snapshot, then replace the
       * adapter listener for the row's id with an updater that carries the new value. The byte
       * tells the SettingUpdater kinds apart, and each setter uses a different one.
       */
      public final void setDnsMode(String mode) {
         this.viewModel.dnsMode = mode;
         this.adapter.setItemListener(106, new SettingLabelConsumer(this, mode, (byte) 4));
      }

      public final void setTunStack(String stack) {
         this.viewModel.tunStack = stack;
         this.adapter.setItemListener(105, new SettingLabelConsumer(this, stack, (byte) 1));
      }

      public final void setRoutingMode(String mode) {
         this.viewModel.routingMode = mode;
         this.adapter.setItemListener(107, new SettingLabelConsumer(this, mode, (byte) 6));
      }

      public final void setLogLevel(String level) {
         this.viewModel.logLevel = level;
         this.adapter.setItemListener(104, new SettingLabelConsumer(this, level, (byte) 5));
      }

      /**
       * Proxy mode uses its own updater, which also carries needsRestart; bindSettingListeners
       * always passes false.
       */
      public final void setProxyMode(String mode, boolean needsRestart) {
         this.viewModel.proxyMode = mode;
         this.adapter.setItemListener(108, new ProxyModeUpdater(this, mode, needsRestart));
      }

      public final void setProxyFingerprint(String fp) {
         this.viewModel.proxyFingerprint = fp;
         this.adapter.setItemListener(103, new SettingLabelConsumer(this, fp, (byte) 0));
      }

      public final void setSubscriptionUpdate(String value) {
         this.viewModel.subscriptionUpdate = value;
         this.adapter.setItemListener(101, new SettingLabelConsumer(this, value, (byte) 2));
      }

      public final void setHealthCheckUrl(String url) {
         this.viewModel.healthCheckUrl = url;
         this.adapter.setItemListener(102, new SettingLabelConsumer(this, url, (byte) 3));
      }
   
      /**
       * Shows the current config again: the rows are rebuilt from it, their listeners bound when
       * the snapshot is loaded, the menu refreshed, and the settings a save applies taken from
       * the snapshot and, for the API address and secret, from the API settings page (page 4).
       */
      public final void refreshViews() {
         if (this.adapter == null) {
            return;
         }
         this.buildItems();
         this.adapter.setItems(this.items);
         if (this.viewModel.loaded) {
            this.bindSettingListeners();
         }
         this.activity.invalidateOptionsMenu();
         SettingsSnapshot snapshot = this.viewModel;
         ClashSettings settings = this.settings;
         settings.mode = snapshot.routingMode;
         settings.allowLan = snapshot.allowLan;
         settings.ipv6 = snapshot.ipv6Enabled;
         settings.snifferEnabled = snapshot.snifferEnabled;
         settings.tunEnabled = snapshot.tunEnabled;
         settings.tunStack = snapshot.tunStack;
         settings.controllerAddress = ApiSettingsPage.address(this.activity);
         settings.secret = ApiSettingsPage.secret(this.activity);
      }
   }
