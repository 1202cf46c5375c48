/*
 * Main screen of the app, which shows either a first-run guide or a four-tab dashboard. onCreate
 * first queues background image downloads, refreshes every stored subscription and starts a node
 * sync through an activity-scoped NodesViewModel. It then reads a first-run flag and takes one of
 * two exclusive branches. The guide branch fills guideController and wires a ViewPager2 with an
 * indicator. The main branch builds the panels, an InsetsController for edge-to-edge layout and
 * the NavigationController. The lifecycle methods act only on the current tab's panel, and they
 * use the null state of navigator and the panel fields to tell which branch ran.
 */
package com.github.lanvadex.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeGate;
import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.core.base.SafeHideBottomViewOnScrollBehavior;
import com.github.lanvadex.data.SubscriptionItem;
import com.github.lanvadex.service.SurfingTileService;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

import unnamed.AboutPanel;
import unnamed.NodesViewModel;
import unnamed.Api30StyleController;
import unnamed.Api35StyleController;
import unnamed.BackPressHandler;
import unnamed.BackgroundTask4;
import unnamed.BackgroundTask5;
import unnamed.Appenders;
import unnamed.LegacyStyleController;
import unnamed.Logger2;
import unnamed.Logger4;
import unnamed.ClassReference;
import unnamed.ClassReflection;
import unnamed.Delegate;
import unnamed.DelegateFactory;
import unnamed.SnapshotHolder;
import unnamed.ErrorReporter;
import unnamed.PrefsProvider;
import unnamed.RecyclerAdapter;
import unnamed.SettingsPanel;
import unnamed.BaseThemedActivity;
import unnamed.SurfaceRenderer;
import unnamed.ViewModelUtils;
import unnamed.ViewModelResolver;
import unnamed.ImagePickContract;
import unnamed.ImageLauncher;
import unnamed.CallbackAdapter;
import unnamed.GuideActions;
import unnamed.GuideButtonListener;
import unnamed.GuideController;
import unnamed.GuideItem;
import unnamed.GuidePageCallback;
import unnamed.InsetsController;
import unnamed.InsetsPaddingListener;
import unnamed.WrapperAdapter;
import unnamed.SyncService;
import unnamed.ServerTimeSync;
import unnamed.DelayedTask;
import unnamed.ScrollListener;
import unnamed.LayoutChangeListener;
import unnamed.PostedRunnable;
import unnamed.PageAdapter;
import unnamed.EdgeInsets;
import unnamed.InsetsListenerCompat;
import unnamed.NotificationManagerHolder;
import unnamed.InitCallback;
import unnamed.ToastUtils;
import unnamed.ScreenCaptureCallback;
import unnamed.StartupTask;
import unnamed.SubscriptionListState;
import unnamed.MetadataDecoderFactory;
import unnamed.ContentHelper;
import unnamed.WindowStyleController;
import unnamed.MainViewModel;
import unnamed.NavigationController;
import unnamed.IntentHandler;
import unnamed.NodesPanel;
import unnamed.WindowDecorCompat;
import unnamed.WindowInsetsHelper;
import unnamed.TabPageChangeListener;
import unnamed.ViewPagerTabListener;
import unnamed.StatusPresenter;
import unnamed.SubscriptionCallback;
import unnamed.StorageUtils;
import unnamed.DataObserver;
import unnamed.MediaType;
import unnamed.PickRequest;
import unnamed.SdkExtensionCompat;
import unnamed.ImageRequestBuilder;
import unnamed.LegacyFiles;
import unnamed.CanvasTransform;
import unnamed.ConfigResolver;

/**
 * 主界面 Activity
 */
public class MainActivity extends BaseThemedActivity {

    public static final int defaultTab;
    /**
     * Assigned only in the main-layout branch of onCreate, so it stays null while the guide is
     * shown.
     */
    public MainViewModel viewModel;
    /**
     * Null in guide mode and when onCreate returns early, which is why onResume, onPause and
     * onSaveInstanceState check it before touching any tab state.
     */
    public NavigationController navigator;
    /**
     * Non-null only when the guide branch ran. dispatchKeyEvent treats its presence as "the guide
     * is on screen".
     */
    public GuideController guideController;
    /**
     * Owns the scroll views and per-tab status-bar background views. onResume notifies it of the
     * current tab.
     */
    public InsetsController insetsController;
    public boolean guideShown = false;

    /**
     * The four panels are built from their content containers in the main branch and handed to the
     * navigator. In guide mode they all stay null, so every lifecycle method null-checks each one
     * separately.
     */
    public SettingsPanel settingsPanel;
    public StatusPresenter overviewPanel;
    public NodesPanel nodesPanel;
    public AboutPanel aboutPanel;

    /**
     * Registered once per activity instance and reused by every pickImage call.
     */
    public final ImageLauncher pickImageLauncher;

    /**
     * The picker is registered in the constructor, so the launcher already exists before onCreate
     * runs and pickImage never has to register late.
     */
    public MainActivity() {
        ImagePickContract contract = new ImagePickContract((byte) 2);
        // Picker results are delivered to a CallbackAdapter bound to this activity.
        pickImageLauncher = new ImageLauncher(registerForActivityResult(contract, new CallbackAdapter(this, (byte) 4)));
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Volume-up is intercepted only while the guide is showing. In the main layout every key
        // goes straight to the default dispatch.
        GuideController guide = this.guideController;
        if (guide != null) {
            DelayedTask holdTask = guide.holdTask;
            Handler handler = guide.handler;
            // 引导页拦截音量加键：按住 5 秒后执行 holdTask，松开则取消
            if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Only the first ACTION_DOWN of a press restarts the 5-second timer.
                    // Auto-repeat downs have a repeat count above zero and fall through without
                    // resetting it. Example: hold from t=0 and the repeats at 0.5 s, 1 s and so on
                    // are ignored, so holdTask fires at 5000 ms. Release at 3 s and ACTION_UP
                    // cancels it.
                    if (event.getRepeatCount() == 0) {
                        // Removing before posting guarantees at most one pending copy of holdTask.
                        handler.removeCallbacks(holdTask);
                        handler.postDelayed(holdTask, 5000L);
                        return true;
                    }
                } else if (event.getAction() == KeyEvent.ACTION_UP) {
                    handler.removeCallbacks(holdTask);
                }
                // Every volume-up event is consumed while the guide is shown, whatever its action,
                // so the system volume never changes here.
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this flag is set the activity stops right after super.onCreate, with no layout and
        // every field still null. The null guards in the other lifecycle methods cover this state.
        if (NativeGate.fallbackActive.get())
            return;

        // 预加载卡片背景图
        Context context = getApplicationContext();
        SharedPreferences prefs = PrefsProvider.get(context, NativeStrings.getString(9050182455953160129L));
        String bImageUrl = prefs.getString(NativeStrings.getString(-2072808494069632940L), null);
        // With no stored URL, a default is built from a prefix string plus a raw resource id.
        if (bImageUrl == null) {
            // When the first flag is true (its default), dark mode follows the system. Masking
            // uiMode with 0x30 keeps the night bits, and 0x20 is the night-yes value. Example:
            // uiMode 0x21 & 0x30 = 0x20 gives the dark default. When the flag is false, a second
            // stored flag decides instead, defaulting to light.
            boolean isDark = prefs.getBoolean(NativeStrings.getString(2466313846497236554L), true)
                    ? (context.getResources().getConfiguration().uiMode & 0x30) == 0x20
                    : prefs.getBoolean(NativeStrings.getString(7025165395456102259L), false);
            bImageUrl = NativeStrings.getString(-5450656204370902596L) + (isDark ? R.raw.about_card_bg_dark_default : R.raw.about_card_bg_default);
        }
        String ImageGUrl = prefs.getString(NativeStrings.getString(-786470889047029075L), null);
        // The download is skipped only when the URL equals this one constant string. Any other
        // value, including the built default, is enqueued.
        if (!NativeStrings.getString(1493491666881474687L).equals(bImageUrl)) {
            // Each download gets its own delegate and request. The request is built after its url
            // field is set.
            Delegate downloader = DelegateFactory.create(context);
            ImageRequestBuilder request = new ImageRequestBuilder(context);
            request.url = bImageUrl;
            downloader.enqueue(request.build());
        }
        // The second image is fetched only when a value was actually stored and it differs from
        // its own skip constant.
        if (ImageGUrl != null && !NativeStrings.getString(5012779027715170869L).equals(ImageGUrl)) {
            Delegate downloader = DelegateFactory.create(context);
            ImageRequestBuilder request = new ImageRequestBuilder(context);
            request.url = ImageGUrl;
            downloader.enqueue(request.build());
        }

        // 订阅更新
        SharedPreferences subPrefs = PrefsProvider.get(context, NativeStrings.getString(9078860263119427607L));
        // A missing subscription list falls back to a constant default, and missing proxy
        // arguments fall back to an empty string.
        String subsJson = subPrefs.getString(NativeStrings.getString(-7700243556952006296L), NativeStrings.getString(7914468228879140714L));
        String _proxyArgs = subPrefs.getString(NativeStrings.getString(7811476741570772341L), "");
        // Every parsed subscription is refreshed independently, each with a callback bound to that
        // item.
        for (SubscriptionItem sub : (List<SubscriptionItem>) SubscriptionListState.parse(subsJson))
            SubscriptionListState.fetch(context, sub, new SubscriptionCallback(sub, (byte) 0), _proxyArgs);

        // 初始化 NodesViewModel 并启动加载
        ViewModelResolver appProvider = new ViewModelResolver(
                getViewModelStore(), ViewModelUtils.defaultFactory(this), ViewModelUtils.defaultExtras(this));
        ClassReference appModelClass = ClassReflection.factory.kotlinClass(NodesViewModel.class);
        String appModelName = appModelClass.qualifiedName();
        // The qualified name is null for local and anonymous classes. In that case the loader
        // below is never started.
        if (appModelName == null) {
            Logger4.fail("Local and anonymous classes can not be ViewModels");
            return;
        }
        // The key repeats AndroidX's default-key format, so this yields the same instance a plain
        // ViewModelProvider get would return.
        NodesViewModel appViewModel = (NodesViewModel) appProvider.get(appModelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(appModelName));
        SyncService nodeLoader;

        nodeLoader = new SyncService(context, appViewModel);
        // The listener is assigned before start, so it is in place from the moment the service
        // begins.
        nodeLoader.listener = new CanvasTransform(appViewModel, (byte) 7);
        nodeLoader.reload(false);

        // 一次性清理旧文件
        byte[] noSubLogic = LegacyFiles.KEY;
        SharedPreferences flagPrefs = PrefsProvider.get(context, NativeStrings.getString(1086888456524428634L));
        // A one-shot cleanup guarded by a flag that defaults to false. After the deletion the flag
        // is stored as true, so later launches skip it.
        if (!flagPrefs.getBoolean(NativeStrings.getString(-3672424749691188705L), false)) {
            LegacyFiles.delete(
                    new File(context.getFilesDir(), NativeStrings.getString(1722046103431835393L))
            );
            Appenders.putFlag(3917129294739011553L, flagPrefs.edit(), true);
        }

        // 是否显示引导
        SharedPreferences guidePrefs = PrefsProvider.get(this, NativeStrings.getString(3863066178164866916L));
        // The flag defaults to true, so a fresh install takes the guide branch. This method never
        // writes it.
        boolean isFirstRun = guidePrefs.getBoolean(NativeStrings.getString(-1934011571776645401L), true);
        if (!isFirstRun) {
            // The main layout must be inflated before any findViewById below, or every lookup
            // returns null.
            setContentView(R.layout.activity_main);
            Context appContext = getApplicationContext();

            // Short startup tasks share this executor instead of each spawning a thread.
            ExecutorService executor = StorageUtils.EXECUTOR;
            executor.execute(new BackgroundTask5(appContext, (byte) 4));

            // 磁贴
            try {
                ComponentName tileComponent = new ComponentName(this, SurfingTileService.class);
                // The tile component is enabled on every main launch. DONT_KILL_APP keeps the
                // running process alive through the change.
                getPackageManager().setComponentEnabledSetting(
                        tileComponent,
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP
                );
                NativeStrings.getString(7775796794591882592L);
                NativeStrings.getString(1019417954837614996L);
                int logLevel = Logger2.level;
            } catch (Exception e) {
                Logger2.log(NativeStrings.getString(-6100464966409667368L), NativeStrings.getString(-2213696589464380835L), e);
            }

            NotificationManagerHolder tracker = new NotificationManagerHolder(this);
            // The extra startup task is queued only when notifications are disabled for the app.
            if (!tracker.manager.areNotificationsEnabled())
                executor.execute(new StartupTask(this, (byte) 1));

            BackgroundTask5 startupTask = new BackgroundTask5(getApplicationContext(), (byte) 5);
            executor.execute(startupTask);

            // 获取保存的标签页
            int _savedTab = R.id.nav_overview;
            // On recreation the saved tab id is read from the bundle. Without a bundle or the key,
            // the overview tab is used.
            if (savedInstanceState != null)
                _savedTab = savedInstanceState.getInt(NativeStrings.getString(1987953304847248457L), R.id.nav_overview);

            BackPressHandler callback = new BackPressHandler(this, (byte) 3);
            // The back callback is registered with this activity as its lifecycle owner.
            getOnBackPressedDispatcher()
                    .addCallback(this, callback);

            // This startup task runs on its own thread rather than on the shared executor.
            new Thread(new StartupTask(this, (byte) 0))
                    .start();

            // 初始化 ViewModel
            ViewModelResolver mainProvider = new ViewModelResolver(
                    getViewModelStore(), ViewModelUtils.defaultFactory(this), ViewModelUtils.defaultExtras(this));
            ClassReference mainModelClass = ClassReflection.factory.kotlinClass(MainViewModel.class);
            String mainModelName = mainModelClass.qualifiedName();
            // This is the same local-class guard as for NodesViewModel. Failing it skips the rest of
            // the main setup, including the panels and the navigator.
            if (mainModelName == null) {
                Logger4.fail("Local and anonymous classes can not be ViewModels");
                return;
            }
            MainViewModel impl = (MainViewModel) mainProvider.get(mainModelClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(mainModelName));
            this.viewModel = impl;

            // 初始化Panel
            settingsPanel = new SettingsPanel(this, findViewById(R.id.content_settings));
            overviewPanel = new StatusPresenter(this, findViewById(R.id.content_overview));
            nodesPanel = new NodesPanel(this, findViewById(R.id.content_nodes));
            aboutPanel = new AboutPanel(this, findViewById(R.id.content_about));

            insetsController = new InsetsController(this);
            insetsController.overviewScroll = (NestedScrollView) findViewById(R.id.scroll_view_overview);
            insetsController.settingsScroll = (NestedScrollView) findViewById(R.id.scroll_view_settings);
            insetsController.aboutScroll = (NestedScrollView) findViewById(R.id.scroll_view_about);

            View navBarView = findViewById(R.id.nav_bar_include);
            View statusBarLayer = findViewById(R.id.status_bar_bg_layer);
            View overviewStatus = findViewById(R.id.status_bar_bg_overview);
            insetsController.overviewStatusBar = overviewStatus;

            View settingsStatus = findViewById(R.id.status_bar_bg_settings);
            insetsController.settingsStatusBar = settingsStatus;

            View aboutStatus = findViewById(R.id.status_bar_bg_about);
            insetsController.aboutStatusBar = aboutStatus;

            // All inset and scroll wiring depends on both the overview scroll view and the nav bar
            // include. If either is missing, no listeners are attached, but the navigator is still
            // created.
            if (insetsController.overviewScroll != null && navBarView != null) {
                // Arrays.asList accepts null entries, and the loop skips them.
                List<View> backgroundViews = Arrays.asList(overviewStatus, settingsStatus, aboutStatus, statusBarLayer);
                for (View view : backgroundViews) {
                    if (view != null) {
                        // Each background view gets its own listener instance, all sharing the one
                        // controller.
                        InsetsPaddingListener listener = new InsetsPaddingListener(insetsController, (byte) 0);
                        WeakHashMap tagMap = ContentHelper.tagMap;
                        InsetsListenerCompat.setInsetsListener(view, listener);
                    }
                }

                Window window = getWindow();
                View decorView = getWindow().getDecorView();
                WindowInsetsHelper windowController = new WindowInsetsHelper(window, decorView);
                insetsController.windowController = windowController;

                // The helper's controller is cast and applied once here. onResume later builds a
                // fresh style controller.
                WindowStyleController styleController = (WindowStyleController) windowController.controller;
                styleController.apply();

                // 滚动监听
                ScrollListener scrollListener = new ScrollListener(insetsController);
                View overviewScroll = (NestedScrollView) insetsController.overviewScroll;
                if (overviewScroll != null)
                    overviewScroll.setOnScrollChangeListener(scrollListener);

                View settingsScroll = (NestedScrollView) insetsController.settingsScroll;
                if (settingsScroll != null)
                    settingsScroll.setOnScrollChangeListener(scrollListener);

                View aboutScroll = (NestedScrollView) insetsController.aboutScroll;
                if (aboutScroll != null)
                    aboutScroll.setOnScrollChangeListener(scrollListener);

                // 布局变化监听
                LayoutChangeListener layoutChangeListener = new LayoutChangeListener(insetsController, (byte) 0);
                View statusSpacerOverview = findViewById(R.id.status_bar_spacer_overview);
                View statusSpacerSettings = findViewById(R.id.status_bar_spacer_settings);
                View statusSpacerAbout = findViewById(R.id.status_bar_spacer_about);

                if (statusSpacerOverview != null)
                    statusSpacerOverview.addOnLayoutChangeListener(layoutChangeListener);

                if (statusSpacerSettings != null)
                    statusSpacerSettings.addOnLayoutChangeListener(layoutChangeListener);

                if (statusSpacerAbout != null)
                    statusSpacerAbout.addOnLayoutChangeListener(layoutChangeListener);

                View nestedScrollHeader = findViewById(R.id.ll_header);
                if (nestedScrollHeader != null)
                    nestedScrollHeader.addOnLayoutChangeListener(new LayoutChangeListener(insetsController, (byte) 1));

                // The three spacers are looked up again by id and passed to
                // EdgeInsets.applyInsets.
                View keyboardListenerView = findViewById(R.id.status_bar_spacer_settings);
                if (keyboardListenerView != null)
                    EdgeInsets.applyInsets(keyboardListenerView);

                View statusSpacerOverview2 = findViewById(R.id.status_bar_spacer_overview);
                if (statusSpacerOverview2 != null)
                    EdgeInsets.applyInsets(statusSpacerOverview2);

                View statusSpacerAbout2 = findViewById(R.id.status_bar_spacer_about);
                if (statusSpacerAbout2 != null)
                    EdgeInsets.applyInsets(statusSpacerAbout2);

                View decorViewInstance = getWindow().getDecorView();
                PostedRunnable insetsRunnable = new PostedRunnable(insetsController, (byte) 0);
                // Posting defers this runnable to a later turn of the UI thread, after onCreate
                // has returned.
                decorViewInstance.post(insetsRunnable);

                View decorView2 = getWindow().getDecorView();
                InsetsPaddingListener finalInsetsListener = new InsetsPaddingListener(insetsController, (byte) 1);
                WeakHashMap tagMap = ContentHelper.tagMap;
                // The decor view gets a listener built with tag 1.
                InsetsListenerCompat.setInsetsListener(decorView2, finalInsetsListener);
                // The nav bar then asks for an inset pass, so listeners receive the current insets
                // without waiting for a change.
                navBarView.requestApplyInsets();
            }

            // The navigator is created last, so the panels and insets it uses are already in place
            // when it selects the restored tab.
            navigator = new NavigationController(
                    this, overviewPanel, nodesPanel, settingsPanel, aboutPanel, _savedTab
            );

            // The launch intent is handled here. onNewIntent handles later ones the same way.
            IntentHandler.handle(this, getIntent());
            // This return keeps the guide setup below from running on the main layout.
            return;
        }

        // 初始化引导控制器
        GuideController guideControllerImpl = new GuideController();
        // Setting this field turns on volume-up interception in dispatchKeyEvent.
        guideController = guideControllerImpl;
        NativeStrings.getString(-7657059098063128245L);
        NativeStrings.getString(3434591030428568622L);
        int logLevel = Logger2.level;

        Window window = getWindow();
        // Content is drawn behind the system bars, and the footer padding below compensates.
        WindowDecorCompat.setDecorFits(window, false);
        View decorView = window.getDecorView();

        WindowInsetsHelper inserts = new WindowInsetsHelper(window, decorView);

        WindowStyleController styleController = (WindowStyleController) inserts.controller;
        NativeStrings.getString(1447781807192476699L);
        NativeStrings.getString(2026911270895938387L);
        // Defaults are applied before apply, so apply works from a known baseline.
        styleController.applyDefaults();
        styleController.apply();

        Runnable enterSafeInsets = new BackgroundTask4(guideControllerImpl, inserts, (byte) 8);
        // The runnable is built with the guide controller and the insets helper and runs on the
        // decor view 300 ms later.
        decorView.postDelayed(enterSafeInsets, 300L);

        // The guide layout is inflated only after the window style is set, and before any view
        // lookup.
        setContentView(R.layout.activity_guide);

        // 配置引导页数据
        ArrayList pages = guideControllerImpl.pages;
        pages.clear();

        // Three pages are built. The first argument is the page index. Index 0 carries the logo
        // and welcome strings. Index 1 passes zero for every resource. Index 2 has strings but no
        // image.
        GuideItem page1 = new GuideItem(0, R.drawable.logo,
                R.string.guide_welcome_title, R.string.guide_welcome_desc);
        pages.add(page1);

        GuideItem page2 = new GuideItem(1, 0, 0, 0);
        pages.add(page2);

        GuideItem page3 = new GuideItem(2, 0,
                R.string.guide_ready_title, R.string.guide_ready_desc);
        pages.add(page3);

        guideControllerImpl.pager = (ViewPager2) findViewById(R.id.guide_view_pager);
        guideControllerImpl.nextButton = (SurfaceRenderer) findViewById(R.id.btn_next);
        guideControllerImpl.skipButton = (SurfaceRenderer) findViewById(R.id.btn_skip);

        TabLayout indicatorLayout = (TabLayout) findViewById(R.id.guide_indicator);

        ViewGroup footerLayout = (ViewGroup) findViewById(R.id.footer_layout);

        if (footerLayout != null) {
            // The footer is padded from insets and stops clipping, so children can draw into that
            // padding. The request then triggers an immediate inset pass.
            EdgeInsets.applyPadding(footerLayout, 0);

            footerLayout.setClipChildren(false);
            footerLayout.setClipToPadding(false);

            footerLayout.requestApplyInsets();
        }

        ViewPager2 viewPager = guideControllerImpl.pager;
        // With three pages and a limit of 2, every page stays created. From page 0, pages 1 and 2
        // are both within range.
        viewPager.setOffscreenPageLimit(2);

        View child = viewPager.getChildAt(0);
        // ViewPager2's first child is its internal RecyclerView. Turning off clipping there lets
        // transformed pages draw past the pager bounds.
        if (child instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) child;

            recyclerView.setClipChildren(false);
            recyclerView.setClipToPadding(false);

        }

        ErrorReporter transformer = new ErrorReporter((byte) 9);
        // The object built with tag 9 serves as the page transformer.
        viewPager.setPageTransformer(transformer);

        // Swiping is disabled, so pages change only through the buttons and the back callback.
        viewPager.setUserInputEnabled(false);

        GuideActions guideActions = new GuideActions(guideControllerImpl, this, false, (byte) 14);
        // The adapter is set here, before the attach logic below reads it.
        viewPager.setAdapter(new PageAdapter(pages, guideActions));

        ErrorReporter tabConfigStrategy = new ErrorReporter((byte) 10);

        // 执行附加
        SnapshotHolder tabAttacher = new SnapshotHolder(
                indicatorLayout, viewPager, tabConfigStrategy
        );

        // This guard mirrors the usual mediator check and aborts the setup if the attacher is
        // already attached.
        if (tabAttacher.attached) {
            Logger4.warn("TabLayoutMediator is already attached");
            return;
        }

        // If no adapter were set, the else branch would only log. No listeners, buttons or back
        // callback would be wired, and the guide would be inert.
        tabAttacher.adapter = viewPager.getAdapter();
        if (tabAttacher.adapter != null) {
            tabAttacher.attached = true;

            // 添加页面变化监听
            TabPageChangeListener pageChangeListener = new TabPageChangeListener(indicatorLayout);
            viewPager.registerOnPageChangeCallback(pageChangeListener);

            // 添加标签选择监听
            ViewPagerTabListener viewPagerTabListener = new ViewPagerTabListener(viewPager);
            // The indicator gets a listener built on the pager, and the pager gets one built on
            // the indicator, coupling the two both ways. The indicator adds a listener only once.
            indicatorLayout.addOnTabSelectedListener(viewPagerTabListener);

            // 添加数据变化监听
            DataObserver pagerAdapterObserver = new DataObserver(tabAttacher, (byte) 2);
            ((RecyclerAdapter) tabAttacher.adapter).observable.registerObserver(pagerAdapterObserver);

            // The observer registered just above keeps later adapter changes in sync. This call
            // builds the tabs now.
            tabAttacher.sync();

            // 初始化当前标签
            int currentItem = viewPager.getCurrentItem();
            indicatorLayout.setScrollPosition(currentItem, 0.0f, true, true);

            // 禁用tab点击
            LinearLayout tabStrip = (LinearLayout) indicatorLayout.getChildAt(0);
            // This must run after sync, when the tab views exist. Making each one non-clickable
            // leaves the indicator display-only.
            for (int m = 0; m < tabStrip.getChildCount(); ++m) {
                View tabView = tabStrip.getChildAt(m);
                tabView.setClickable(false);
            }

            // Back presses during the guide go to this callback, bound to the controller and the
            // activity.
            InitCallback backPressCallback = new InitCallback(guideControllerImpl, this, (byte) 2);
            getOnBackPressedDispatcher().addCallback(this, backPressCallback);

            // Both page markers start at the pager's current item before the page callback is
            // registered, so its first comparison starts from the real page.
            guideControllerImpl.currentPage = guideControllerImpl.lastPage = guideControllerImpl.pager.getCurrentItem();

            // 添加页面变化回调
            ViewPager2 pager = guideControllerImpl.pager;
            GuidePageCallback pageCallback = new GuidePageCallback(guideControllerImpl);
            pager.registerOnPageChangeCallback(pageCallback);

            // 按钮监听
            guideControllerImpl.nextButton.setOnClickListener(new GuideButtonListener(guideControllerImpl, this, (byte) 0));
            // The two buttons share one listener class, told apart by tag 0 for next and tag 1 for
            // skip.
            guideControllerImpl.skipButton.setOnClickListener(new GuideButtonListener(guideControllerImpl, this, (byte) 1));
        } else
            Logger4.warn("TabLayoutMediator attached before ViewPager2 has an adapter");
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes later getIntent calls return it instead of the launch
        // intent.
        setIntent(intent);
        IntentHandler.handle(this, intent);
    }

    @Override
    public final void onResume() {
        super.onResume();

        SharedPreferences prefs = PrefsProvider.get(this, NativeStrings.getString(-3837631921190200438L));
        // This style refresh runs only when this flag, which defaults to true, reads false.
        boolean isFirstRun = prefs.getBoolean(NativeStrings.getString(-1087195225702041252L), true);

        if (!isFirstRun) {
            Window window = getWindow();
            View observeView = getWindow().getDecorView();
            WrapperAdapter adapter = new WrapperAdapter(observeView);

            int sdkVersion = Build.VERSION.SDK_INT;
            WindowStyleController impl;
            // The controller is chosen by API level. Example: API 34 falls in the 30 to 34 range
            // and gets Api30StyleController, and API 29 gets the legacy one.
            if (sdkVersion >= 35) {
                impl = new Api35StyleController(window, adapter);
            } else if (sdkVersion >= 30) {
                impl = new Api30StyleController(window, adapter);
            } else {
                impl = new LegacyStyleController(window, adapter);
            }

            // A new controller is built on every resume, so this appearance value is reapplied
            // each time the screen returns.
            impl.setAppearance(0x207);
        }

        // 检查是否应该滚动到顶部
        SharedPreferences scrollPrefs = PrefsProvider.get(this, NativeStrings.getString(-6918986580618924783L));
        boolean shouldScrollToTop = scrollPrefs.getBoolean(NativeStrings.getString(1297545950813625573L), false);

        // A one-shot request: the overview scroll is reset to the top, then the flag is stored as
        // false, so it happens once per time it is set.
        if (shouldScrollToTop) {
            View scrollView = (View) findViewById(R.id.scroll_view_overview);
            if (scrollView != null)
                scrollView.scrollTo(0, 0);
            Appenders.putFlag(-6020210785123255918L, scrollPrefs.edit(), false);
        }

        // 动画显示底部导航栏
        View navBarInclude = (View) findViewById(R.id.nav_bar_include);
        if (navBarInclude != null) {
            ViewGroup.LayoutParams params = navBarInclude.getLayoutParams();
            // Nothing happens unless the nav bar sits in coordinator layout params. The behavior's
            // own show is preferred, with a 225 ms slide back to translationY 0 as the fallback.
            if (params instanceof CoordinatorLayout.LayoutParams) {
                CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
                if (behavior instanceof SafeHideBottomViewOnScrollBehavior) {
                    ((SafeHideBottomViewOnScrollBehavior) behavior).show(navBarInclude);
                } else {
                    navBarInclude.animate().translationY(0f)
                            .setDuration(225L).start();
                }
            }
        }

        // The content view asks for an inset pass, so inset listeners recompute after the screen
        // returns.
        findViewById(android.R.id.content).requestApplyInsets();

        if (navigator != null) {
            int currentTabId = navigator.currentTab;

            // Only the visible tab's panel is refreshed or resumed. The other panels are left as
            // they are.
            if (currentTabId == R.id.nav_settings && settingsPanel != null)
                settingsPanel.resume();
            else {
                if (currentTabId == R.id.nav_overview && overviewPanel != null) {
                    overviewPanel.resume();
                } else if (currentTabId == R.id.nav_nodes && nodesPanel != null)
                    nodesPanel.refresh();
                else {
                    if (currentTabId == R.id.nav_about && aboutPanel != null) {
                        aboutPanel.resume();
                    }
                }
            }

            if (insetsController != null) {
                // The insets controller is told the current tab again, with the two flags set to
                // false and true.
                insetsController.onTabChanged(currentTabId, false, true);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // No navigator means guide mode or an early return from onCreate, so there is nothing to
        // pause.
        if (navigator == null) return;

        int activeTabId = navigator.currentTab;

        // Only the current tab's panel is paused, and each branch returns once it has handled its
        // panel.
        if (activeTabId == R.id.nav_overview) {
            StatusPresenter overview = overviewPanel;
            if (overview != null) {
                // The overview is marked not visible, its two posted tasks are removed and its
                // stats monitor is stopped, so no periodic work runs while paused.
                overview.started = false;
                overview.mainHandler.removeCallbacks(overview.clockTask);
                overview.trafficStats.pauseSampling();
                overview.mainHandler.removeCallbacks(overview.statusTask);
                return;
            }
        }
        if (activeTabId == R.id.nav_nodes) {
            NodesPanel nodes = nodesPanel;
            if (nodes != null) {
                Handler handler = nodes.handler;
                handler.removeCallbacks(nodes.refreshRunnable);
                handler.removeCallbacks(nodes.delayedTask);
                // The nodes panel drops its refresh and ping posts, then sets its paused value to
                // true.
                nodes.viewModel.paused.setValue(Boolean.TRUE);
                return;
            }
        }
        if (activeTabId == R.id.nav_about && aboutPanel != null)
            aboutPanel.pause();
    }

    @Override
    public final void onDestroy() {
        // Every panel is torn down here regardless of the current tab, before super.onDestroy.
        StatusPresenter overview = overviewPanel;
        if (overview != null) {
            MainActivity activity = overview.activity;
            ServerTimeSync timeSync = overview.uptimeTracker;
            // The time-sync listener is cleared and its pending task removed, so no late callback
            // reaches the panel.
            timeSync.listener = null;
            Runnable pendingTask = timeSync.settings;
            if (pendingTask != null)
                timeSync.handler.removeCallbacks(pendingTask);
            // A null token removes every pending callback and message on this handler.
            overview.mainHandler.removeCallbacksAndMessages(null);
            if (overview.settingsObserver != null) {
                // Each unregister step is wrapped and logged on failure, so one failing step
                // cannot stop the rest of the cleanup.
                try {
                    activity.getContentResolver().unregisterContentObserver(overview.settingsObserver);
                } catch (Exception e) {
                    Logger2.log(NativeStrings.getString(-8286425707109833128L), NativeStrings.getString(-2510870091071099057L), e);
                }
                // The observer is nulled after unregistering.
                overview.settingsObserver = null;
            }
            try {
                // unregisterReceiver throws when the receiver is not registered. That case is
                // caught and logged here.
                activity.unregisterReceiver(overview.statusReceiver);
            } catch (Exception e) {
                Logger2.log(NativeStrings.getString(-9144236648660187510L), NativeStrings.getString(-2429988790137094793L), e);
            }
            // Screen capture callbacks exist only from API 34, so older devices skip this step.
            if (Build.VERSION.SDK_INT >= 34) {
                ScreenCaptureCallback captureCallback = overview.captureCallback;
                if (captureCallback != null) {
                    try {
                        activity.unregisterScreenCaptureCallback(captureCallback);
                    } catch (Exception e) {
                        Logger2.log(NativeStrings.getString(3104756443570382612L), NativeStrings.getString(-2394483613782291609L), e);
                    }
                }
            }
            // ConfigResolver.listeners is a static collection. Leaving the panel in it would keep the
            // panel, and through overview.activity this activity, reachable.
            ConfigResolver.listeners.remove(overview);
            PrefsProvider.get(activity, NativeStrings.getString(-9112654799938082263L))
                    .unregisterOnSharedPreferenceChangeListener(overview.prefsListener);
        }

        NodesPanel nodes = nodesPanel;
        if (nodes != null) {
            View rootView = nodes.rootView;
            if (rootView != null)
                PrefsProvider.get(rootView.getContext(), NativeStrings.getString(-2660415711136702563L))
                        .unregisterOnSharedPreferenceChangeListener(nodes.prefsListener);
            nodes.handler.removeCallbacksAndMessages(null);
            BottomSheetDialog dialog = nodes.moreDialog;
            if (dialog != null) {
                dialog.dismiss();
                nodes.moreDialog = null;
            }
            SyncService syncService = nodes.syncService;
            // The sync service is cancelled and loses its listener. shutdownNow interrupts running
            // work, and all caches are emptied.
            syncService.stopped.set(true);
            syncService.listener = null;
            syncService.executor.shutdownNow();
            syncService.groups.clear();
            syncService.settings.cache.clear();
            syncService.hosts.clear();
            syncService.index.map.clear();
            syncService.selections.clear();
        }

        AboutPanel about = aboutPanel;
        if (about != null) {
            about.handler.removeCallbacksAndMessages(null);
            View contentView = about.contentView;
            if (contentView != null)
                PrefsProvider.get(contentView.getContext(), NativeStrings.getString(4480795055913098622L))
                        .unregisterOnSharedPreferenceChangeListener(about.prefsListener);
            View rootView = about.rootView;
            // The about panel's layout listener is removed from the about scroll view, which is
            // found through the root view's context when that context is an activity.
            if (rootView != null && about.layoutListener != null) {
                Context viewContext = rootView.getContext();
                if (viewContext instanceof Activity) {
                    View scrollView = ((Activity) viewContext).findViewById(R.id.scroll_view_about);
                    if (scrollView != null)
                        scrollView.removeOnLayoutChangeListener(about.layoutListener);
                }
            }
        }
        // super runs last, so the panels are torn down while the activity is still valid.
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The current tab id is saved only when the main layout exists.
        if (navigator != null)
            outState.putInt(NativeStrings.getString(-6021944530135395747L), navigator.currentTab);
    }

    public final void pickImage() {
        MetadataDecoderFactory decoderFactory = MetadataDecoderFactory.DEFAULT;
        MediaType mediaTypeImage = MediaType.IMAGE;
        try {
            ImageLauncher launcher = pickImageLauncher;

            int androidVersion = Build.VERSION.SDK_INT;

            // The API check matches the photo picker's availability rule: API 33 and later, or API
            // 30 and later with SDK extension version 2 or higher.
            if (androidVersion >= 33 || (androidVersion >= 30 && SdkExtensionCompat.getVersion() >= 2)) {
                MediaStore.getPickImagesMaxLimit();
            }

            // The request asks for images only and uses the default decoder factory.
            PickRequest request = new PickRequest();
            request.mediaType = mediaTypeImage;

            if (androidVersion >= 33 || (androidVersion >= 30 && SdkExtensionCompat.getVersion() >= 2)) {
                MediaStore.getPickImagesMaxLimit();
            }

            request.mediaType = mediaTypeImage;
            request.decoderFactory = decoderFactory;
            launcher.launch(request);
        } catch (Exception e) {
            Logger2.log(NativeStrings.getString(1260570118480416739L),
                    NativeStrings.getString(-5485639621056756196L), e);
            ToastUtils.show(this, getString(R.string.no_matching_app));
        }
    }

    static {
        defaultTab = 0;
        NativeStrings.getString(-6341797273643431928L);
    }

}
