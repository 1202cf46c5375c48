/*
 * Drives the main status screen from a ConnectionState view model that outlives the activity. The
 * constructor reuses or creates that model's thread pool, TrafficStats and ServerTimeSync, and
 * styles the cards. It restores cached core and uptime state, wires click handlers, and registers
 * a receiver, a preference listener, a settings observer and, on API 34+, a screen-capture
 * callback. Background work runs on the executor and UI changes are posted to mainHandler.
 * handleStateChange and syncState move the running, starting, stopping and restarting flags and
 * reset or seed ServerTimeSync. updateStatusUi and updateUptimeText render those flags, and resume
 * restarts the periodic tasks whenever the screen returns to the foreground.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.MainActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.reflect.KClass;

public final class StatusPresenter {

    static {
        NativeStrings.getString(-2963025573287361483L);
        NativeStrings.getString(6764028111758659406L);
        NativeStrings.getString(2297025201872126490L);
    }

    /**
     * Bound to the main looper, so every Runnable posted here runs on the UI thread; background
     * results come back to the views through it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Guard for refreshStatus: only the caller that flips it from false to true may start a
     * refresh, so overlapping calls return at once.
     */
    public final AtomicBoolean refreshRunning = new AtomicBoolean(false);
    /**
     * Each periodic task is a single reused instance, so removeCallbacks in resume can cancel the
     * pending copy before reposting and two loops never run side by side.
     */
    public final TickRunnable statusTask = new TickRunnable(this, (byte) 0);
    public final TickRunnable clockTask = new TickRunnable(this, (byte) 1);
    public byte flag = 0;

    public final MainActivity activity;
    public final ConnectionState viewModel;
    public final ExecutorService executor;
    public final StatusText views;

    public final LatencyPresenter latencyChecker;
    public final TrafficStats trafficStats;
    /** The statistics source the screen's resync restarts: the traffic sampler. */
    public final StatsCollector statsCollector;
    public final PolicyUpdateDialog latencyTester;
    public final ServerTimeSync uptimeTracker;
    public final NotificationCheckTask sampler;
    public final TileServiceStarter statsLoader;
    public final VariantHolder usageReporter;
    public final ContextExecutor filterCounter;
    public final IpResolver ipResolver;

    // volatile 标记 Activity 是否处于前台（Resume 状态）。
    public volatile boolean started = false;

    public final PrefsListener prefsListener;
    public final AppReceiver statusReceiver;
    public SettingsObserver settingsObserver;
    public ScreenCaptureCallback captureCallback;

    /**
     * Order matters here: the view model must exist before the executor, views and helpers are
     * built from it, and the helpers must exist before the initial render calls at the end.
     */
    public StatusPresenter(MainActivity activity, View root) {
        this.activity = activity;

        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory factory = ViewModelHelper.getDefaultFactory(activity);
        CreationExtras creationExtras = ViewModelHelper.getDefaultCreationExtras(activity);
        // The lookup key is the default-key prefix joined with the class's qualified name, so
        // every presenter built for the same activity store gets the same ConnectionState
        // instance.
        ViewModelProvider holder = new ViewModelProvider(viewModelStore, factory, creationExtras);
        KClass viewModelClass = ClassLookup.instance.getKotlinClass(ConnectionState.class);
        String cachedKey = viewModelClass.getQualifiedName();
        // A class without a qualified name cannot form that key, so construction is aborted.
        if (cachedKey == null) {
            Logger4.error("Local and anonymous classes can not be ViewModels");
            throw null;
        }
        viewModel = (ConnectionState) holder.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(cachedKey), viewModelClass);

        // The pool lives on the view model, so a recreated activity keeps using it; a fresh one is
        // made only when none exists or the old one was shut down.
        ExecutorService current = viewModel.executor;
        if (current == null || current.isShutdown()) {
            // The pool has at least four threads: on a 2-core device it gets 4, on an 8-core
            // device it gets 8.
            viewModel.executor = Executors.newFixedThreadPool(
                    Math.max(4, Runtime.getRuntime().availableProcessors())
            );
        }
        executor = viewModel.executor;

        views = new StatusText(activity, root, viewModel);

        // 主页面卡片样式初始化
        Resources res = activity.getResources();
        float cornerRadius = res.getDimension(R.dimen.corner_card_hero);
        float cornerRadiusTile = res.getDimension(R.dimen.corner_tile);
        float stroke = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1f, res.getDisplayMetrics());
        int bg = activity.getColor(R.color.soft_card_background);
        int stk = activity.getColor(R.color.card_stroke);
        int textSecondary = activity.getColor(R.color.bg_latency_item_color);

        // Every id in CARD_IDS gets the same hero corner radius, background and 1dp stroke; tiles
        // get a smaller radius and no stroke.
        for (int id : HttpMethodUtil.CARD_IDS) {
            FlowBuilder.applyCardBackground(root.findViewById(id), cornerRadius, bg, stroke, stk);
        }

        for (int id : HttpMethodUtil.TILE_IDS) {
            FlowBuilder.applyTileBackground(root.findViewById(id), cornerRadiusTile, textSecondary);
        }

        // 按钮与卡片喷涂
        HttpMethodUtil.styleButton(activity, root, R.id.btn_stop, R.color.bg_pill_red_color, R.color.ripple_red);
        HttpMethodUtil.styleButton(activity, root, R.id.btn_restart, R.color.bg_pill_orange_color, R.color.ripple_orange);
        HttpMethodUtil.styleButton(activity, root, R.id.btn_reload, R.color.bg_pill_blue_color, R.color.ripple_blue);

        // 订阅、日志、面板卡片单独染色
        HttpMethodUtil.styleCard(activity, root, R.id.card_subscription, cornerRadius, stroke, stk, R.color.bg_card_sub_start, R.color.bg_card_sub_center);
        HttpMethodUtil.styleCard(activity, root, R.id.card_logs, cornerRadius, stroke, stk, R.color.bg_card_logs_start, R.color.bg_card_logs_center);
        HttpMethodUtil.styleCard(activity, root, R.id.card_panel, cornerRadius, stroke, stk, R.color.bg_card_panel_start, R.color.bg_card_panel_center);

        // All helpers share the one executor, so shutting it down stops background work for every
        // card at once.
        statsLoader = new TileServiceStarter(activity, viewModel, executor);
        usageReporter = new VariantHolder(activity, viewModel, views, (byte) 8);
        Context appContext = activity.getApplicationContext();
        latencyChecker = new LatencyPresenter(activity, viewModel, executor);
        filterCounter = new ContextExecutor(appContext, executor);
        ipResolver = new IpResolver(appContext, viewModel, executor);

        // TrafficStats is kept on the view model like the executor, so samples collected before
        // recreation are not lost.
        if (viewModel.trafficStats == null) {
            viewModel.trafficStats = new TrafficStats(appContext, executor);
        }
        trafficStats = viewModel.trafficStats;
        statsCollector = trafficStats;

        latencyTester = new PolicyUpdateDialog(activity, viewModel, executor);

        // The check task is built flagged as neither scheduled nor shown; resume later posts its
        // run one second after the screen is resumed.
        NotificationCheckTask checkTask = new NotificationCheckTask(0);
        checkTask.scheduled = false;
        checkTask.shown = false;
        checkTask.activity = activity;
        checkTask.viewModel = viewModel;
        sampler = checkTask;

        // ServerTimeSync is also cached on the view model; its stateListener is replaced every
        // time so callbacks reach the current presenter, not one tied to a destroyed activity.
        if (viewModel.serverTimeSync == null) {
            viewModel.serverTimeSync = new ServerTimeSync(appContext, executor, mainHandler);
        }
        uptimeTracker = viewModel.serverTimeSync;
        uptimeTracker.listener = new RestartTask(this);

        prefsListener = new PrefsListener(this, (byte) 1);
        statusReceiver = new AppReceiver(this, (byte) 3);

        // Cached names only fill empty fields, so values already set during this process win over
        // what the config holds.
        ConfigInfo cached = ConfigResolver.loadConfig(this.activity, false);
        if (viewModel.coreName.isEmpty()) {
            viewModel.coreName = cached.coreName;
        }
        if (viewModel.modeName.isEmpty()) {
            viewModel.modeName = cached.modeName;
        }
        if (viewModel.ipv6Name.isEmpty()) {
            viewModel.ipv6Name = cached.ipv6Name;
        }

        // 根据缓存的启动时间（秒）判断核心当前是否在运行
        TimeState timeState;
        // A positive expiryTime means an earlier presenter already synced the tracker, so the
        // running flag is left as the view model holds it.
        if (uptimeTracker.expiryTime > 0L) {
            timeState = TimeState.CACHED;
        } else {
            long startSeconds;
            if (cached == null) {
                startSeconds = -1L;
            } else {
                startSeconds = cached.expirySeconds;
            }
            if (startSeconds > 0L) {
                // 启动时间晚于本次开机时间才视为有效
                if (startSeconds > (System.currentTimeMillis() - SystemClock.elapsedRealtime()) / 1000L) {
                    uptimeTracker.expiryTime = startSeconds;
                    // Converts the wall-clock second into the elapsed-realtime clock. Example:
                    // elapsedRealtime 5,000,000 ms, wall clock 15,000,000 ms, startSeconds 14,000
                    // gives 5,000,000 − (15,000,000 − 14,000,000) = 4,000,000 ms.
                    uptimeTracker.elapsedBase = SystemClock.elapsedRealtime()
                            - (System.currentTimeMillis() - startSeconds * 1000L);
                    timeState = TimeState.SYNCED;
                } else {
                    uptimeTracker.expiryTime = -1L;
                    timeState = TimeState.EXPIRED;
                }
            } else {
                timeState = TimeState.UNKNOWN;
            }
        }
        // SYNCED and EXPIRED both mark server time as known; UNKNOWN leaves serverTimeKnown as it
        // was, so handleStateChange will still treat it as unsynced.
        if (timeState == TimeState.SYNCED) {
            viewModel.running = true;
            viewModel.serverTimeKnown = true;
        } else if (timeState == TimeState.EXPIRED) {
            viewModel.running = false;
            viewModel.serverTimeKnown = true;
        } else if (timeState == TimeState.UNKNOWN) {
            viewModel.running = false;
        }

        if (viewModel.ipAddress.isEmpty()) {
            viewModel.ipAddress = this.activity.getString(R.string.default_ip);
        }

        // Each listener is one class told apart by its byte code; the code picks which action the
        // click runs, so the codes must stay paired with the views below.
        TileClickListener h1 = new TileClickListener(this, (byte) 7);
        LongClickHandler h2 = new LongClickHandler(this, (byte) 1);
        TileClickListener h3 = new TileClickListener(this, (byte) 12);
        TileClickListener h4 = new TileClickListener(this, (byte) 0);
        TileClickListener h5 = new TileClickListener(this, (byte) 1);
        TileClickListener h6 = new TileClickListener(this, (byte) 2);
        TileClickListener h7 = new TileClickListener(this, (byte) 3);
        PrefsListener h8 = prefsListener;
        TileClickListener h9 = new TileClickListener(this, (byte) 4);
        AppReceiver h10 = statusReceiver;
        TileClickListener h11 = new TileClickListener(this, (byte) 5);
        TileClickListener h12 = new TileClickListener(this, (byte) 6);
        TileClickListener h13 = new TileClickListener(this, (byte) 8);
        TileClickListener h14 = new TileClickListener(this, (byte) 9);
        TileClickListener h15 = new TileClickListener(this, (byte) 10);
        TileClickListener h16 = new TileClickListener(this, (byte) 11);

        StatusText selector = views;
        View root1 = selector.root;

        View logoContainer = root1.findViewById(R.id.fl_logo_container);
        if (logoContainer != null) {
            logoContainer.setOnClickListener(h1);
            logoContainer.setOnLongClickListener(h2);
        }
        // The icon inside the logo container is made non-clickable so taps and long presses fall
        // through to the container's handlers.
        if (selector.statusLogoIcon != null) {
            selector.statusLogoIcon.setClickable(false);
            selector.statusLogoIcon.setLongClickable(false);
        }
        root1.findViewById(R.id.card_public_ip).setOnClickListener(h3);
        root1.findViewById(R.id.card_latency).setOnClickListener(h4);
        root1.findViewById(R.id.card_stats_combined).setOnClickListener(h5);
        selector.stopButton.setOnClickListener(h6);
        selector.reloadButton.setOnClickListener(h7);
        selector.restartButton.setOnClickListener(h9);
        root1.findViewById(R.id.card_subscription).setOnClickListener(h11);
        root1.findViewById(R.id.card_panel).setOnClickListener(h12);
        root1.findViewById(R.id.card_logs).setOnClickListener(h13);
        root1.findViewById(R.id.card_app_filter).setOnClickListener(h14);
        root1.findViewById(R.id.card_network_filter).setOnClickListener(h15);
        root1.findViewById(R.id.card_edit_overview).setOnClickListener(h16);

        // Renders everything once from current view-model state so the screen is filled before any
        // background result arrives.
        views.registerMarqueeViews();
        refreshIpInfo();
        updateHighlight();
        updateStatusUi();
        updateProfileLabels();
        updateUptimeLabel();
        updateIpInfo();

        // Restored totals are shown only when positive, so a fresh model keeps the layout's
        // placeholders instead of a formatted zero.
        if (viewModel.upTotal > 0) {
            StatusText.setTextIfChanged(views.upTotalText, ByteFormatter.formatBytes(viewModel.upTotal));
        }
        if (viewModel.downTotal > 0) {
            StatusText.setTextIfChanged(views.downTotalText, ByteFormatter.formatBytes(viewModel.downTotal));
        }
        if (viewModel.ramUsage > 0) {
            usageReporter.updateRamUsage(true, viewModel.ramUsage);
        }
        if (viewModel.connectionsCount > 0) {
            StatusText.setTextIfChanged(
                    views.connectionsCountText,
                    String.valueOf(viewModel.connectionsCount)
            );
            StatusText.setTextIfChanged(
                    views.connChartValueText,
                    String.valueOf(viewModel.connectionsCount)
            );
        }

        // Speeds are shown when either direction is non-zero; the combined label shows only the
        // download rate.
        if (viewModel.upSpeed > 0 || viewModel.downSpeed > 0) {
            StatusText.setTextIfChanged(
                    views.trafficSpeedText,
                    activity.getString(R.string.traffic_usage_label, ByteFormatter.formatRate(2, viewModel.downSpeed,
                            NativeStrings.getString(-6668157882446491727L)))
            );
            usageReporter.showTrafficLabels(viewModel.upSpeed, views.upValueText, views.upUnitText);
            usageReporter.showTrafficLabels(viewModel.downSpeed, views.downValueText, views.downUnitText);
        }
        // Card visibility preferences are applied here only while running; resume applies them
        // every time regardless.
        if (viewModel.running) {
            applySectionVisibility();
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(NativeStrings.getString(1955563170772308727L));
        filter.addAction(NativeStrings.getString(742924532683591412L));
        filter.addAction(NativeStrings.getString(674233372951761870L));
        filter.addAction(NativeStrings.getString(3288928658249232524L));
        filter.addAction(NativeStrings.getString(-2283887099459765326L));
        filter.addAction(NativeStrings.getString(-4033088503161587725L));
        filter.addAction(NativeStrings.getString(8706490024144863289L));
        // The same receiver instance is kept in statusReceiver, so it can later be unregistered
        // with the identical object.
        CompatUtils.registerReceiverCompat(this.activity, h10, filter, 4);

        // The presenter joins a shared listener list only once, so rebuilding or re-running the
        // constructor does not deliver config changes twice.
        CopyOnWriteArrayList listeners = ConfigResolver.listeners;
        if (!listeners.contains(this)) {
            listeners.add(this);
        }

        SharedPreferences prefs = PrefsProvider.getPrefs(this.activity, NativeStrings.getString(-3381133225657789733L));
        prefs.registerOnSharedPreferenceChangeListener(h8);

        // The null check keeps a second observer from being registered on the same settings URI.
        if (settingsObserver == null) {
            Handler mainHandler = this.mainHandler;
            settingsObserver = new SettingsObserver(this, mainHandler, (byte) 1);
            ContentResolver resolver = this.activity.getContentResolver();
            Uri uri = Settings.Global.getUriFor(NativeStrings.getString(4393354837532810257L));
            resolver.registerContentObserver(uri, false, settingsObserver);
        }

        // registerScreenCaptureCallback exists from API 34 on; on older releases captureCallback
        // stays null.
        if (Build.VERSION.SDK_INT >= 34) {
            captureCallback = new ScreenCaptureCallback(this);
            MainActivity navController1 = this.activity;
            navController1.registerScreenCaptureCallback(navController1.getMainExecutor(), captureCallback);
        }
    }

    /**
     * For each point whose time is at or before now, adds baseMillis to its time and replaces it
     * with a new DataPoint; later points are left as they are. Example: times 100, 200, 900 with
     * now 500 and baseMillis 1000 become 1100, 1200, 900. The list is then re-sorted by the
     * comparator's key. A null or empty list is left untouched.
     */
    public static void shiftEntries(ArrayList<DataPoint> entries, long baseMillis, long now) {
        if (entries == null || entries.isEmpty()) {
            return;
        }

        for (int i = 0; i < entries.size(); ++i) {
            DataPoint entry = entries.get(i);
            if (entry.time <= now) {
                entries.set(i, new DataPoint(entry.value, entry.time + baseMillis));
            }
        }

        entries.sort(Comparator.comparingLong(new ByteSwitchLongFunction((byte) 3)));
    }

    /**
     * Reads one boolean per optional card, each defaulting to true, so a card shows until the user
     * hides it.
     */
    public final void applySectionVisibility() {
        SharedPreferences prefs = PrefsProvider.getPrefs(this.activity, NativeStrings.getString(-6117454227834832330L));
        boolean showLatency = prefs.getBoolean(NativeStrings.getString(1929799893251130503L), true);
        boolean showStats = prefs.getBoolean(NativeStrings.getString(545420478801463968L), true);
        boolean showRam = prefs.getBoolean(NativeStrings.getString(-6682903397056433256L), true);
        boolean showPublicIp = prefs.getBoolean(NativeStrings.getString(2539245605489656358L), true);
        boolean showConnections = prefs.getBoolean(NativeStrings.getString(4541839562182280894L), true);
        boolean showTraffic = prefs.getBoolean(NativeStrings.getString(7229809098058208109L), true);
        boolean showNetworkFilter = prefs.getBoolean(NativeStrings.getString(8201225599070177999L), true);
        boolean showAppFilter = prefs.getBoolean(NativeStrings.getString(1420102631833677183L), true);

        // cardIds and visibility are parallel arrays; index i of one pairs with index i of the
        // other, so both must change together.
        int[] cardIds = {
                R.id.card_latency,
                R.id.card_stats_combined,
                R.id.card_ram,
                R.id.card_public_ip,
                R.id.card_connections,
                R.id.card_traffic,
                R.id.card_network_filter,
                R.id.card_app_filter
        };
        boolean[] visibility = {
                showLatency,
                showStats,
                showRam,
                showPublicIp,
                showConnections,
                showTraffic,
                showNetworkFilter,
                showAppFilter
        };

        for (int i = 0; i < cardIds.length; ++i) {
            View card = views.root.findViewById(cardIds[i]);
            // A card missing from this layout is skipped instead of failing.
            if (card != null) {
                card.setVisibility(visibility[i] ? View.VISIBLE : View.GONE);
            }
        }

        // Counts only indices 2 to 7, the cards from card_ram onward; latency and combined stats
        // do not count. The filler shows only when exactly one of those is visible. Example: only
        // card_ram on gives 1, so the filler is VISIBLE; zero or two visible gives GONE.
        if (views.cardGridFiller != null) {
            int visibleDynamicCards = 0;
            for (int i = 2; i < visibility.length; ++i) {
                if (visibility[i]) {
                    ++visibleDynamicCards;
                }
            }

            int desiredVisibility = visibleDynamicCards == 1 ? View.VISIBLE : View.GONE;
            // Visibility is set only when it differs, to avoid needless layout passes.
            if (views.cardGridFiller.getVisibility() != desiredVisibility) {
                views.cardGridFiller.setVisibility(desiredVisibility);
            }
        }
    }

    /**
     * Does nothing once the activity is finishing or destroyed, or the presenter's executor is
     * shut down. The lookup runs on the resolver's own executor; a rejected submission is logged
     * and the lookup is dropped, leaving the old IP text shown.
     */
    public final void resolvePublicIp() {
        if (!activity.isFinishing() && !activity.isDestroyed() && !executor.isShutdown()) {
            ConnectionRunnable cb = new ConnectionRunnable(this, (byte) 5);
            IpResolver resolver = ipResolver;
            ExecutorService resolverExecutor = resolver.executor;
            if (resolverExecutor != null && !resolverExecutor.isShutdown()) {
                try {
                    resolverExecutor.execute(new ProxyTaskRunner(resolver, cb, (byte) 1));
                } catch (RejectedExecutionException e) {
                    Logger2.log(NativeStrings.getString(-6550924923730175122L), NativeStrings.getString(-7297672974107277025L), e);
                }
            }
        }
    }

    /**
     * While a start is in progress the stop signal is ignored, so a brief drop during startup does
     * not mark the core as stopped.
     */
    public final void handleStateChange() {
        if (viewModel.starting) {
            return;
        }

        // During a restart only restartPending is set and, if running, running is flipped once
        // with the stop time saved in uptimeBase. The tracker is not cleared, so syncState can
        // finish the restart later.
        if (viewModel.restarting) {
            viewModel.restartPending = true;
            if (viewModel.running) {
                viewModel.running = false;
                viewModel.uptimeBase = getStartTime();
                mainHandler.post(new ConnectionRunnable(this, (byte) 15));
            }
            return;
        }

        // stopping is read before it is cleared so an explicit stop still resets the tracker even
        // if nothing else shows a live session.
        boolean wasStopping = viewModel.stopping;
        viewModel.stopping = false;

        // The reset runs only if something shows a session to tear down: running, a known start
        // time, server time never confirmed, or a stop in progress. Otherwise repeated calls do
        // nothing.
        if (viewModel.running
                || uptimeTracker.hasExpiry()
                || !viewModel.serverTimeKnown
                || wasStopping) {
            uptimeTracker.expiryTime = -1L;
            uptimeTracker.elapsedBase = -1L;

            // The IP is looked up again only when the core really went from running to stopped.
            if (viewModel.running) {
                viewModel.running = false;
                viewModel.uptimeBase = getStartTime();
                resolvePublicIp();
            }

            mainHandler.post(new ConnectionRunnable(this, (byte) 16));
            // Sampling is paused and cleared before notifying, so no stale sample is reported
            // after the disconnect.
            trafficStats.pauseSampling();
            trafficStats.clearSamples();
            trafficStats.notifyDisconnected();
        }
    }

    /**
     * sync is captured before the starting flag is cleared below, so the rest of the method still
     * knows this call ends a start or restart.
     */
    public final void syncState() {
        boolean sync = viewModel.starting || viewModel.restarting;
        // A saved stop time is turned into a duration and handed over once, then reset to -1 so it
        // is not posted twice. Example: base 1,000,000 and now 1,360,000 give 360,000 ms.
        if (viewModel.uptimeBase > 0) {
            long now = System.currentTimeMillis();
            long base = viewModel.uptimeBase;
            viewModel.uptimeBase = -1;
            mainHandler.post(new UptimeRunnable(this, now - base, base));
        }

        if (viewModel.starting) {
            viewModel.starting = false;
            viewModel.startupFailed = false;
        }

        // A restart counts as finished only once the tracker holds a start time; otherwise
        // restarting and restartPending stay set for a later call.
        if (viewModel.restarting && viewModel.restartPending) {
            if (uptimeTracker.hasExpiry()) {
                viewModel.restarting = false;
                viewModel.restartPending = false;
                viewModel.startupFailed = false;
            } else {
                NativeStrings.getString(8148278320039392041L);
                NativeStrings.getString(1530756518649350062L);
                int logLevel = Logger2.level;
            }
        }

        if (sync) {
            ServerTimeSync tracker = uptimeTracker;
            boolean restarting = tracker.restarting = viewModel.restarting;
            long configSeconds = ConfigResolver.currentConfig.expirySeconds;
            // The config value is accepted if positive and no more than two seconds older than the
            // last sync. Example: lastSyncSeconds 1000 accepts 999 (999 > 998) but not 998.
            if (configSeconds > 0 && configSeconds > tracker.lastSyncSeconds - 2L) {
                tracker.expiryTime = configSeconds;
                tracker.elapsedBase = -1L;
            } else if (!restarting) {
                // 向服务端同步时间，500ms 后执行超时处理
                tracker.stale = true;
                tracker.handler.post(new RefreshTask(tracker, (byte) 1));
                DispatchRunnable timeout = tracker.settings = new DispatchRunnable(tracker, (byte) 17);
                tracker.handler.postDelayed(timeout, 500L);
            }
        }

        // Everything below is skipped while a stop is in progress, so a late start signal cannot
        // mark a stopping core as running.
        if (!viewModel.stopping) {
            if (viewModel.startupFailed) {
                viewModel.startupFailed = false;
            }
            if (!viewModel.running) {
                viewModel.running = true;
                if (!viewModel.restarting) {
                    mainHandler.post(new ConnectionRunnable(this, (byte) 12));
                }
                // For a running core found without a start or restart, the start time is read
                // fresh from config and posted to the tracker. elapsedBase is reset to -1 so
                // updateUptimeText recomputes it from that value.
                if (!uptimeTracker.hasExpiry() && !sync) {
                    ServerTimeSync tracker = uptimeTracker;
                    ConfigInfo cfg = ConfigResolver.loadConfig(tracker.appContext, true);
                    long expiry = cfg.expirySeconds;
                    if (expiry > 0) {
                        tracker.handler.post(new ExpiryTask((byte) 1, expiry, tracker));
                    }
                    uptimeTracker.elapsedBase = -1;
                }
            }

            if (!viewModel.stopFailed) {
                mainHandler.post(new ConnectionRunnable(this, (byte) 13));
            }
            // The foreground-only update is posted only while started, so background state changes
            // do not touch paused views.
            if (started) {
                mainHandler.post(new ConnectionRunnable(this, (byte) 14));
            }
        }
    }

    /**
     * No network is treated as a stop through handleStateChange; with a network present the
     * refresh is posted only while the screen is in the foreground.
     */
    public final void checkNetworkState() {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            if (!NetworkInfo2.isNetworkAvailable(activity)) {
                handleStateChange();
            } else {
                if (started) {
                    mainHandler.post(new ConnectionRunnable(this, (byte) 8));
                }
            }
        }
    }

    /**
     * started is set first so callbacks posted by the steps below see the screen as foregrounded.
     */
    public final void resume() {
        started = true;
        StatusText v = views;

        if (activity != null && v != null) {
            // Latency tests run only while the core is running; otherwise every latency text is
            // set to the error state.
            if (viewModel.running) {
                latencyChecker.attachView(v.latencyStatusText);
                StatusCallback callback = new StatusCallback(this, (byte) 4);
                latencyChecker.runTests(v.latencyBaiduText, v.latencyCfText, v.latencyGoogleText, v.latencyStatusText, callback);
            } else {
                showLatencyError();
            }

            updateHighlight();
        }

        // 未加载且未完成时，把策略任务交给后台线程
        PolicyUpdateDialog dialog = latencyTester;
        Activity dialogActivity = dialog.activity;
        ExecutorService dialogExecutor = dialog.executor;
        // loading works as a guard: the task is submitted only when the dialog is neither done nor
        // loading. If submission fails or no executor is usable, loading goes back to false so a
        // later resume can try again.
        if (!dialog.shown && !dialog.dialogShowing && !dialogActivity.isFinishing() && !dialogActivity.isDestroyed()) {
            dialog.dialogShowing = true;
            // The task code depends on whether the view model already loaded the policy, so the
            // task can choose its work from that.
            if (dialog.policyRepo.policyLoaded) {
                if (dialogExecutor != null && !dialogExecutor.isShutdown()) {
                    try {
                        dialogExecutor.execute(new PolicyTask(dialog, (byte) 0));
                    } catch (RejectedExecutionException e) {
                        Logger2.log(NativeStrings.getString(-1823433237441476195L), NativeStrings.getString(2871179245192457194L), e);
                        dialog.dialogShowing = false;
                    }
                } else {
                    dialog.dialogShowing = false;
                }
            } else if (dialogExecutor != null && !dialogExecutor.isShutdown()) {
                try {
                    dialogExecutor.execute(new PolicyTask(dialog, (byte) 1));
                } catch (RejectedExecutionException e) {
                    Logger2.log(NativeStrings.getString(2005079220707388578L), NativeStrings.getString(6932022585591688821L), e);
                    dialog.dialogShowing = false;
                }
            } else {
                dialog.dialogShowing = false;
            }
        }

        updateStatusUi();
        updateProfileLabels();
        updateUptimeLabel();
        refreshStatus();
        resolvePublicIp();

        ContextExecutor manager = filterCounter;
        MainActivity ctx = activity;
        // Each filter count is looked up off the UI thread and written into its TextView; a
        // missing view or a dead executor skips that count quietly.
        TextView t1 = (TextView) ctx.findViewById(R.id.tv_app_filter_count);
        FilterCountTask task1 = new FilterCountTask(this, (byte) 0);
        ExecutorService ex1 = manager.executor;
        if (t1 != null && ex1 != null && !ex1.isShutdown()) {
            try {
                ex1.execute(new BackgroundTask2(manager, task1, t1, (byte) 15));
            } catch (RejectedExecutionException e) {
                Logger2.log(NativeStrings.getString(-1018470042002767670L), NativeStrings.getString(9212328199140565319L), e);
            }
        }

        TextView t2 = (TextView) ctx.findViewById(R.id.tv_network_filter_count);
        FilterCountTask task2 = new FilterCountTask(this, (byte) 1);
        ExecutorService ex2 = manager.executor;
        if (t2 != null && ex2 != null && !ex2.isShutdown()) {
            try {
                ex2.execute(new BackgroundTask2(manager, task2, t2, (byte) 16));
            } catch (RejectedExecutionException e) {
                Logger2.log(NativeStrings.getString(-3135227934474673723L), NativeStrings.getString(-488204884596714691L), e);
            }
        }

        Handler h = mainHandler;
        // Cancelling before posting keeps exactly one clock loop alive when resume is called more
        // than once.
        h.removeCallbacks(clockTask);
        h.post(clockTask);

        // Traffic callbacks are attached only when a network is available; otherwise the ones set
        // earlier stay in place.
        if (NetworkInfo2.isNetworkAvailable(activity)) {
            trafficStats.setUpdateCallback(new StatusCallback(this, (byte) 0));
            trafficStats.setStatusCallback(new StatusCallback(this, (byte) 1));
            trafficStats.setErrorCallback(new StatusCallback(this, (byte) 2));
        }

        Handler h2 = mainHandler;
        h2.removeCallbacks(statusTask);
        h2.post(statusTask);
        views.registerMarqueeViews();

        updateHighlight();
        // A stopped core with a saved stop time shows the frozen value; -1 clears it in every
        // other case.
        if (!viewModel.running && viewModel.uptimeBase > 0) {
            views.setPauseTime(viewModel.uptimeBase);
        } else {
            views.setPauseTime(-1L);
        }
        mainHandler.postDelayed(new ConnectionRunnable(this, (byte) 0), 800L);

        // The charts get the view model's history lists, so samples gathered while paused appear
        // at once.
        if (v.upChart != null) {
            v.upChart.setDataPoints(viewModel.uploadHistory);
        }
        if (v.downChart != null) {
            v.downChart.setDataPoints(viewModel.downloadHistory);
        }
        if (v.connChart != null) {
            v.connChart.setDataPoints(viewModel.connectionHistory);
        }

        applySectionVisibility();
        mainHandler.postDelayed(new TaskRunnable(sampler, (byte) 9), 1000L);
    }

    /**
     * At most one refresh runs at a time. Every path that does not hand work to the executor
     * clears the flag; once the task is submitted this method leaves the flag set.
     */
    public final void refreshStatus() {
        if (!refreshRunning.compareAndSet(false, true)) {
            return;
        }

        // With no network the refresh becomes a stop via handleStateChange and the executor is not
        // used.
        if (!NetworkInfo2.isNetworkAvailable(activity)) {
            handleStateChange();
            refreshRunning.set(false);
            return;
        }

        if (executor != null && !executor.isShutdown()) {
            try {
                executor.execute(new ConnectionRunnable(this, (byte) 7));
            } catch (RejectedExecutionException e) {
                Logger2.log(NativeStrings.getString(543989102787728490L), NativeStrings.getString(2186800650608134435L), e);
                refreshRunning.set(false);
            }
        } else {
            refreshRunning.set(false);
        }
    }

    /**
     * Resets the three ok flags in the view model and paints the three latency texts with the
     * error string in red. The status pill shows the stop string on a red background; a missing
     * theme color falls back to 0.
     */
    public final void showLatencyError() {
        viewModel.latencyBaiduOk = false;
        viewModel.latencyCfOk = false;
        viewModel.latencyGoogleOk = false;
        Context ctx = activity;
        int errorColor = ThemeColors.getColorInt(ctx, R.attr.colorStatusRed, 0);

        TextView tv = views.latencyBaiduText;
        if (tv != null) {
            String msg = ctx.getString(R.string.latency_error);
            StatusText.setTextIfChanged(tv, msg);
            tv.setTextColor(errorColor);
        }

        tv = views.latencyCfText;
        if (tv != null) {
            String msg = ctx.getString(R.string.latency_error);
            StatusText.setTextIfChanged(tv, msg);
            tv.setTextColor(errorColor);
        }

        tv = views.latencyGoogleText;
        if (tv != null) {
            String msg = ctx.getString(R.string.latency_error);
            StatusText.setTextIfChanged(tv, msg);
            tv.setTextColor(errorColor);
        }

        tv = views.latencyStatusText;
        if (tv != null) {
            StatusText.setTextIfChanged(tv, ctx.getString(R.string.stop));
            views.latencyStatusText.setTextColor(errorColor);
            views.latencyStatusText.setBackgroundResource(R.drawable.bg_pill_red_light);
        }
    }

    /**
     * Falls back to the current time when no start time was recorded, so uptimeBase is always
     * positive after a stop.
     */
    public final long getStartTime() {
        return viewModel.startTime > 0 ? viewModel.startTime : System.currentTimeMillis();
    }

    /**
     * The text is replaced only while the view shows the stop string; the color is reset to
     * defaultColor only while it equals the theme's red. The two checks are independent, so either
     * can apply alone.
     */
    public final void setLatencyText(TextView tv, String msg, int defaultColor) {
        if (tv != null) {
            String current = tv.getText().toString();
            int color = tv.getCurrentTextColor();
            int errorColor = ThemeColors.getColorInt(activity, R.attr.colorStatusRed, 0);

            if (Objects.equals(current, activity.getString(R.string.stop))) {
                StatusText.setTextIfChanged(tv, msg);
            }

            if (color == errorColor) {
                tv.setTextColor(defaultColor);
            }
        }
    }

    /**
     * While no start is in progress the check is simply retried after 3 seconds on the main
     * thread. During a start the check itself runs on the executor, and any failure to submit is
     * logged.
     */
    public final void checkServiceAlive() {
        if (!activity.isFinishing() && !activity.isDestroyed() && !executor.isShutdown()) {
            if (!viewModel.starting) {
                ConnectionRunnable r = new ConnectionRunnable(this, (byte) 10);
                mainHandler.postDelayed(r, 3000L);
                return;
            }

            try {
                executor.execute(new ConnectionRunnable(this, (byte) 11));
            } catch (Exception e) {
                Logger2.log(NativeStrings.getString(-7817947295682398186L), NativeStrings.getString(5987646210928820577L), e);
            }
        }
    }

    /**
     * Passes the raw info and its formatted form together with the address and location, so the
     * views can choose what to show.
     */
    public final void updateIpInfo() {
        String ip = viewModel.ipAddress;
        String loc = viewModel.ipLocation;
        String raw = viewModel.ipRawInfo;
        String formatted = IpResolver.formatAddress(raw);
        StatusText selector = views;
        selector.updateIpDisplay(ip, loc, raw, formatted);
    }

    public final void refreshIpInfo() {
        String ip = viewModel.ipAddress;
        String loc = viewModel.ipLocation;
        String raw = viewModel.ipRawInfo;
        String formatted = IpResolver.formatAddress(raw);
        StatusText selector = views;
        selector.updateIpDisplay(ip, loc, raw, formatted);
    }

    /**
     * The logo is tinted with a fixed color when the preference is on; SRC_IN keeps the icon's
     * shape and replaces its color. Clearing the filter restores the original drawable.
     */
    public final void updateHighlight() {
        SharedPreferences prefs = PrefsProvider.getPrefs(activity, NativeStrings.getString(-6130760264731541663L));
        boolean highlight = prefs.getBoolean(NativeStrings.getString(-8234641079696196064L), false);

        ImageView logo = views.statusLogoIcon;
        if (logo != null) {
            if (highlight) {
                logo.setColorFilter(-10496, PorterDuff.Mode.SRC_IN);
            } else {
                logo.clearColorFilter();
            }
        }
    }

    /**
     * An empty name falls back to its default string, so labels are never blank; the check is
     * skipped on a finishing or destroyed activity.
     */
    public final void updateProfileLabels() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            String core = viewModel.coreName;
            StatusText.setTextIfChanged(views.coreNameText,
                    core.isEmpty() ? activity.getString(R.string.default_core) : core);

            String mode = viewModel.modeName;
            StatusText.setTextIfChanged(views.coreModeText,
                    mode.isEmpty() ? activity.getString(R.string.default_mode) : mode);

            String ipv6 = viewModel.ipv6Name;
            StatusText.setTextIfChanged(views.ipv6StatusText,
                    ipv6.isEmpty() ? activity.getString(R.string.default_ipv6) : ipv6);
        }
    }

    /**
     * Picks exactly one of three states in order: busy (starting, stopping or restarting), then
     * running, then stopped. A busy core therefore shows a busy label even if running is still
     * true.
     */
    public final void updateStatusUi() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            boolean running = viewModel.running;
            boolean starting = viewModel.starting;
            boolean stopping = viewModel.stopping;
            boolean restarting = viewModel.restarting;
            boolean busy = starting || stopping || restarting;
            boolean startupFailed = viewModel.startupFailed;
            boolean stopFailed = viewModel.stopFailed;

            StatusText selector;
            TextView tv;
            Integer color;
            int argb;

            if (busy) {
                // When several busy flags are set, restarting wins over stopping, and stopping
                // wins over starting.
                int labelRes = restarting ? R.string.restarting : (stopping ? R.string.stopping : R.string.starting);
                selector = views;
                StatusText.setTextIfChanged(selector.statusText, activity.getString(labelRes));

                tv = views.statusText;
                color = ThemeColors.getColorOrNull(activity, R.attr.colorStatusOrange);
                // A missing theme attribute gives a null color, which becomes 0 here.
                argb = color != null ? (int) color : 0;
                tv.setTextColor(argb);

                views.setControlsEnabled(false, running);
            } else if (running) {
                if (stopFailed) {
                    selector = views;
                    StatusText.setTextIfChanged(selector.statusText, activity.getString(R.string.stop_failed));

                    tv = views.statusText;
                    color = ThemeColors.getColorOrNull(activity, R.attr.colorStatusRed);
                    argb = color != null ? (int) color : 0;
                    tv.setTextColor(argb);
                } else {
                    selector = views;
                    StatusText.setTextIfChanged(selector.statusText, activity.getString(R.string.running));

                    tv = views.statusText;
                    color = ThemeColors.getColorOrNull(activity, R.attr.colorStatusGreen);
                    argb = color != null ? (int) color : 0;
                    tv.setTextColor(argb);
                }

                selector = views;
                StatusText.setTextIfChanged(selector.stopButton, activity.getString(R.string.stop));
                Resources res = activity.getResources();
                FlowBuilder.applyPillBackground(views.stopButton,
                        res.getDimension(R.dimen.corner_tile),
                        activity.getColor(R.color.bg_pill_red_color),
                        activity.getColor(R.color.ripple_red));

                tv = views.stopButton;
                color = ThemeColors.getColorOrNull(activity, R.attr.colorStatusRed);
                argb = color != null ? (int) color : 0;
                tv.setTextColor(argb);

                color = ThemeColors.getColorOrNull(activity, R.attr.colorStatusOrange);
                int warmColor = color != null
                        ? (int) color
                        : 0;
                String defaultVal = activity.getString(R.string.default_latency);
                setLatencyText(views.latencyBaiduText, defaultVal, warmColor);
                setLatencyText(views.latencyCfText, defaultVal, warmColor);
                setLatencyText(views.latencyGoogleText, defaultVal, warmColor);

                // The latency pill is reset to the green normal state only if it still shows the
                // stopped look, red text or the stop string, so a live result is not overwritten.
                if (views.latencyStatusText != null) {
                    argb = views.latencyStatusText.getCurrentTextColor();

                    color = ThemeColors.getColorOrNull(activity, R.attr.colorStatusRed);
                    int errorColor = color != null ? (int) color : 0;
                    String current = views.latencyStatusText.getText().toString();

                    if (argb == errorColor || current.equals(activity.getString(R.string.stop))) {
                        StatusText.setTextIfChanged(views.latencyStatusText,
                                activity.getString(R.string.latency_status_normal));

                        tv = views.latencyStatusText;
                        color = ThemeColors.getColorOrNull(activity, R.attr.colorStatusGreen);
                        argb = color != null ? (int) color : 0;
                        tv.setTextColor(argb);

                        views.latencyStatusText.setBackgroundResource(R.drawable.bg_pill_green_light);
                    }
                }

                // Controls are enabled only when root was not denied; the second argument tells
                // the views the core is running.
                views.setControlsEnabled(!viewModel.rootDenied, true);
            } else {
                selector = views;
                int stoppedRes = startupFailed ? R.string.startup_failed : R.string.stopped;
                StatusText.setTextIfChanged(selector.statusText, activity.getString(stoppedRes));

                tv = views.statusText;
                if (startupFailed) {
                    color = ThemeColors.getColorOrNull(activity, R.attr.colorStatusRed);
                    argb = color != null ? (int) color : 0;
                } else {
                    argb = activity.getColor(R.color.text_secondary);
                }
                tv.setTextColor(argb);

                selector = views;
                int startLabel = startupFailed ? R.string.retry : R.string.start;
                StatusText.setTextIfChanged(selector.stopButton, activity.getString(startLabel));
                Resources res = activity.getResources();
                FlowBuilder.applyPillBackground(views.stopButton,
                        res.getDimension(R.dimen.corner_tile),
                        activity.getColor(R.color.bg_pill_green_color),
                        activity.getColor(R.color.ripple_green));

                tv = views.stopButton;
                color = ThemeColors.getColorOrNull(activity, R.attr.colorStatusGreen);
                argb = color != null ? (int) color : 0;
                tv.setTextColor(argb);

                // Without root the start button is disabled and dimmed to 40% opacity so the user
                // sees it cannot act.
                views.stopButton.setEnabled(!viewModel.rootDenied);
                views.stopButton.setAlpha(viewModel.rootDenied ? 0.4F : 1.0F);


                showLatencyError();
                views.updateButtons(false, false);
            }

            // The uptime line and IP info are refreshed after every state change so they match the
            // new status.
            updateUptimeText(running, starting, stopping, restarting, startupFailed, stopFailed);
            updateIpInfo();
        }
    }

    public final void updateUptimeLabel() {
        updateUptimeText(
                viewModel.running,
                viewModel.starting,
                viewModel.stopping,
                viewModel.restarting,
                viewModel.startupFailed,
                viewModel.stopFailed
        );
    }

    /**
     * Chooses one message in priority order: root denied, then sync in progress (shown as zero
     * minutes), then the idle cases. Idle means failed start, stop failed while running, running
     * without a start time, no start time at all, or a counting uptime. Any busy state shows the
     * syncing text.
     */
    public final void updateUptimeText(boolean running, boolean starting, boolean stopping,
                                       boolean restarting, boolean failed, boolean stopFailed) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            if (views.uptimeText != null) {
                String text;

                if (viewModel.rootDenied) {
                    // root被拒绝后显示错误提示
                    text = activity.getString(R.string.root_denied);
                    StatusText.setTextIfChanged(views.uptimeText, text);
                } else if (uptimeTracker.stale) {
                    String minutes = activity.getResources().getQuantityString(R.plurals.uptime_minutes, 0, 0);
                    text = activity.getString(R.string.uptime_label, minutes);
                    StatusText.setTextIfChanged(views.uptimeText, text);
                } else if (!starting && !stopping && !restarting) {
                    if (failed && !running) {
                        text = activity.getString(R.string.retry_startup);
                        StatusText.setTextIfChanged(views.uptimeText, text);
                    } else if (stopFailed && running) {
                        // 停止失败时走正常倒计时显示
                        long expiry;
                        // elapsedBase caches the start moment on the elapsed-realtime clock; it is
                        // computed from expiryTime only when not yet set, then stored for the next
                        // tick.
                        if (uptimeTracker.elapsedBase > 0) {
                            expiry = uptimeTracker.elapsedBase;
                        } else {
                            // 由启动时间换算出开机计时下的启动时刻
                            long base = System.currentTimeMillis();
                            expiry = SystemClock.elapsedRealtime() - (base - uptimeTracker.expiryTime * 1000L);
                            uptimeTracker.elapsedBase = expiry;
                        }

                        String uptime;
                        // A non-positive result means the start second lies before this boot. The
                        // tracker is then cleared and told to dispatch its state, and the label
                        // falls back to syncing.
                        if (expiry <= 0L) {
                            if (uptimeTracker.expiryTime > 0L) {
                                uptimeTracker.expiryTime = -1L;
                                uptimeTracker.elapsedBase = -1L;
                                uptimeTracker.requestFetch();
                            }
                            text = activity.getString(R.string.syncing_status);
                            StatusText.setTextIfChanged(views.uptimeText, text);
                        } else {
                            // Seconds are dropped from the display. Example: 3,725 s gives hours 1
                            // and minutes 125 / 60 = 2, shown as hour and minute plurals joined by
                            // a space. Under one hour only minutes show, so 59 s shows 0 minutes.
                            long elapsed = Math.max(0L, (SystemClock.elapsedRealtime() - expiry) / 1000L);
                            long hours = elapsed / 3600L;
                            long minutes = elapsed % 3600L / 60L;

                            if (hours > 0L) {
                                String hourText = activity.getResources().getQuantityString(R.plurals.uptime_hours, (int) hours, (int) hours);
                                String minuteText = activity.getResources().getQuantityString(R.plurals.uptime_minutes, (int) minutes, (int) minutes);
                                uptime = hourText + " " + minuteText;
                            } else {
                                uptime = activity.getResources().getQuantityString(R.plurals.uptime_minutes, (int) minutes, (int) minutes);
                            }

                            text = activity.getString(R.string.uptime_label, uptime);
                            StatusText.setTextIfChanged(views.uptimeText, text);
                        }
                    } else if (running && !uptimeTracker.hasExpiry()) {
                        // 运行中但尚未取得启动时间时先显示同步中
                        text = activity.getString(R.string.syncing_status);
                        StatusText.setTextIfChanged(views.uptimeText, text);
                    } else if (!uptimeTracker.hasExpiry()) {
                        text = activity.getString(R.string.default_uptime);
                        StatusText.setTextIfChanged(views.uptimeText, text);
                    } else {
                        // Same computation as the stop-failed branch: reuse or compute
                        // elapsedBase, clear the tracker if it is not positive, otherwise format
                        // hours and minutes.
                        long expiry;
                        if (uptimeTracker.elapsedBase > 0) {
                            expiry = uptimeTracker.elapsedBase;
                        } else {
                            long base = System.currentTimeMillis();
                            expiry = SystemClock.elapsedRealtime() - (base - uptimeTracker.expiryTime * 1000L);
                            uptimeTracker.elapsedBase = expiry;
                        }

                        String uptime;
                        if (expiry <= 0L) {
                            if (uptimeTracker.expiryTime > 0L) {
                                uptimeTracker.expiryTime = -1L;
                                uptimeTracker.elapsedBase = -1L;
                                uptimeTracker.requestFetch();
                            }
                            text = activity.getString(R.string.syncing_status);
                            StatusText.setTextIfChanged(views.uptimeText, text);
                        } else {
                            // Math.max clamps a negative difference to zero, so a start moment
                            // slightly in the future shows 0 minutes instead of a negative count.
                            long elapsed = Math.max(0L, (SystemClock.elapsedRealtime() - expiry) / 1000L);
                            long hours = elapsed / 3600L;
                            long minutes = elapsed % 3600L / 60L;

                            if (hours > 0L) {
                                String hourText = activity.getResources().getQuantityString(R.plurals.uptime_hours, (int) hours, (int) hours);
                                String minuteText = activity.getResources().getQuantityString(R.plurals.uptime_minutes, (int) minutes, (int) minutes);
                                uptime = hourText + " " + minuteText;
                            } else {
                                uptime = activity.getResources().getQuantityString(R.plurals.uptime_minutes, (int) minutes, (int) minutes);
                            }

                            text = activity.getString(R.string.uptime_label, uptime);
                            StatusText.setTextIfChanged(views.uptimeText, text);
                        }
                    }
                } else {
                    text = activity.getString(R.string.syncing_status);
                    StatusText.setTextIfChanged(views.uptimeText, text);
                }
            }
        }
    }

    /**
     * A fresh start shows no traffic yet: both speeds go to zero on the view model and the cards.
     */
    public final void resetTrafficUi() {
        viewModel.upSpeed = 0L;
        viewModel.downSpeed = 0L;
        StatusText.setTextIfChanged(views.trafficSpeedText, activity.getString(R.string.traffic_usage_label,
                ByteFormatter.formatRate(2, 0L, NativeStrings.getString(-6668157882446491727L))));
        usageReporter.showTrafficLabels(0L, views.upValueText, views.upUnitText);
        usageReporter.showTrafficLabels(0L, views.downValueText, views.downUnitText);
    }

    /**
     * A fresh start has no connections yet: the count goes to zero on the view model and the
     * cards.
     */
    public final void clearConnectionInfo() {
        viewModel.connectionsCount = 0;
        StatusText.setTextIfChanged(views.connectionsCountText, "0");
        StatusText.setTextIfChanged(views.connChartValueText, "0");
    }

    /**
     * Plays haptic feedback on the window's decor view, so it works regardless of which view was
     * tapped.
     */
    public final void performHaptic() {
        activity.getWindow().getDecorView().performHapticFeedback(1);
    }
}
