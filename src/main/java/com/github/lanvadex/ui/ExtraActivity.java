/*
 * Hosts the secondary pages. The page is picked by an int extra, read in onCreate, and each page
 * number builds its own controller, which sets up the page's views on this activity. The menu,
 * item selection, saved state, touches, resume, pause and destruction are then passed on to that
 * controller. Pages: 4 API settings, 10 overview card editor, 13 connections, 14 app filter,
 * 15 logs, 16 network filter, 17 subscriptions, 18 config editor, 19 config history,
 * 20 subscription picker, 21 core settings, 22 update (opened from the about tab), 24 web panel,
 * 25 changelog; and 1 theme settings, 2 general settings, 3 diagnostics, numbers this build chose
 * (the code names none for these pages; the settings tab opens them). The start methods build the
 * intent for a page.
 */
package com.github.lanvadex.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import com.github.lanvadex.nativeutil.NativeGate;
import com.github.lanvadex.nativeutil.NativeStrings;

import unnamed.ApiSettingsPage;
import unnamed.AppListViewModel;
import unnamed.BackDispatcher;
import unnamed.BaseThemedActivity;
import unnamed.ChangelogPage;
import unnamed.ClashSettingsFragment;
import unnamed.ConfigEditorController;
import unnamed.ConfigHistoryController;
import unnamed.DashboardController;
import unnamed.DeviceInfoReporter;
import unnamed.ExtraPageController;
import unnamed.GeneralSettingsPage;
import unnamed.HostActivity;
import unnamed.LogsPage;
import unnamed.NetworkActivityController;
import unnamed.NetworkFilterFragment;
import unnamed.OverviewCardEditor;
import unnamed.ResultLauncher;
import unnamed.SubscriptionListState;
import unnamed.SubscriptionPicker;
import unnamed.UpdatePageController;
import unnamed.VariantHolder;

public class ExtraActivity extends BaseThemedActivity {

    public static final int PAGE_THEME_SETTINGS = 1;
    public static final int PAGE_GENERAL_SETTINGS = 2;
    public static final int PAGE_DIAGNOSTICS = 3;
    public static final int PAGE_API_SETTINGS = 4;
    public static final int PAGE_CARD_EDITOR = 10;
    public static final int PAGE_CONNECTIONS = 13;
    public static final int PAGE_APP_FILTER = 14;
    public static final int PAGE_LOGS = 15;
    public static final int PAGE_NETWORK_FILTER = 16;
    public static final int PAGE_SUBSCRIPTIONS = 17;
    public static final int PAGE_CONFIG_EDITOR = 18;
    public static final int PAGE_CONFIG_HISTORY = 19;
    public static final int PAGE_SUBSCRIPTION_PICKER = 20;
    public static final int PAGE_CORE_SETTINGS = 21;
    public static final int PAGE_UPDATE = 22;
    public static final int PAGE_WEB_PANEL = 24;
    public static final int PAGE_CHANGELOG = 25;

    /**
     * The page number read from the launch intent; 0 until onCreate has read it.
     */
    public int page;
    /**
     * The controller of the page shown, or null when the page number is not one this activity
     * hosts or onCreate returned early.
     */
    public Object controller;
    /**
     * The activity's own lifecycle; pages add their observers to it.
     */
    public final Lifecycle lifecycleRegistry = getLifecycle();

    public static void start(Context context, int page) {
        context.startActivity(new Intent(context, ExtraActivity.class).putExtra(NativeStrings.getString(-8208769236149868740L), page));
    }

    public static void launch(Context context, int page) {
        start(context, page);
    }

    public static void open(Context context, int page) {
        start(context, page);
    }

    public static void openSection(Context context, int page) {
        start(context, page);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // As in MainActivity, the fallback state stops here with no page and no controller.
        if (NativeGate.fallbackActive.get())
            return;
        page = getIntent().getIntExtra(NativeStrings.getString(-8208769236149868740L), 0);
        switch (page) {
            case PAGE_THEME_SETTINGS: {
                VariantHolder theme = new VariantHolder((byte) 21);
                controller = theme;
                theme.setupSettingsScreen(this);
                break;
            }
            case PAGE_GENERAL_SETTINGS: {
                GeneralSettingsPage general = new GeneralSettingsPage();
                controller = general;
                general.setup(this, savedInstanceState);
                break;
            }
            case PAGE_DIAGNOSTICS: {
                DeviceInfoReporter diagnostics = new DeviceInfoReporter();
                controller = diagnostics;
                diagnostics.setup(this);
                break;
            }
            case PAGE_API_SETTINGS: {
                ApiSettingsPage api = new ApiSettingsPage();
                controller = api;
                api.setup(this, savedInstanceState);
                break;
            }
            case PAGE_CARD_EDITOR: {
                OverviewCardEditor cards = new OverviewCardEditor();
                controller = cards;
                cards.setup(this, savedInstanceState);
                break;
            }
            case PAGE_CONNECTIONS: {
                NetworkActivityController connections = new NetworkActivityController();
                controller = connections;
                connections.setup(this, savedInstanceState);
                break;
            }
            case PAGE_APP_FILTER: {
                HostActivity apps = new HostActivity(this, new AppListViewModel(this));
                controller = apps;
                apps.setup(this, savedInstanceState);
                break;
            }
            case PAGE_LOGS: {
                LogsPage logs = new LogsPage();
                controller = logs;
                logs.initView(this, savedInstanceState);
                break;
            }
            case PAGE_NETWORK_FILTER: {
                NetworkFilterFragment filter = new NetworkFilterFragment();
                controller = filter;
                filter.setup(this, savedInstanceState);
                break;
            }
            case PAGE_SUBSCRIPTIONS: {
                SubscriptionListState subscriptions = new SubscriptionListState();
                controller = subscriptions;
                subscriptions.setup(this, savedInstanceState);
                break;
            }
            case PAGE_CONFIG_EDITOR: {
                ConfigEditorController editor = new ConfigEditorController();
                controller = editor;
                editor.setup(this, savedInstanceState);
                break;
            }
            case PAGE_CONFIG_HISTORY: {
                ConfigHistoryController history = new ConfigHistoryController();
                controller = history;
                history.setUpView(this, savedInstanceState);
                break;
            }
            case PAGE_CORE_SETTINGS: {
                ClashSettingsFragment settings = new ClashSettingsFragment();
                controller = settings;
                settings.onCreate(this, savedInstanceState);
                break;
            }
            case PAGE_WEB_PANEL: {
                DashboardController panel = new DashboardController(this);
                controller = panel;
                panel.setup(this, savedInstanceState);
                break;
            }
            case PAGE_SUBSCRIPTION_PICKER: {
                SubscriptionPicker picker = new SubscriptionPicker();
                controller = picker;
                picker.setup(this, savedInstanceState);
                break;
            }
            case PAGE_UPDATE: {
                UpdatePageController update = new UpdatePageController();
                controller = update;
                update.initView(this, savedInstanceState);
                break;
            }
            case PAGE_CHANGELOG: {
                ChangelogPage changelog = new ChangelogPage();
                controller = changelog;
                changelog.setup(this, savedInstanceState);
                break;
            }
            default:
                // A page number this activity does not host closes it.
                finish();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Object page = controller;
        if (page instanceof NetworkActivityController)
            return ((NetworkActivityController) page).onCreateMenu(this, menu);
        if (page instanceof LogsPage)
            return ((LogsPage) page).onCreateOptionsMenu(this, menu);
        if (page instanceof HostActivity)
            return ((HostActivity) page).onCreateOptionsMenu(this, menu);
        if (page instanceof NetworkFilterFragment)
            return ((NetworkFilterFragment) page).onCreateOptionsMenu(this, menu);
        if (page instanceof ConfigEditorController)
            return ((ConfigEditorController) page).createOptionsMenu(this, menu);
        if (page instanceof ConfigHistoryController)
            return ((ConfigHistoryController) page).createMenu(this, menu);
        if (page instanceof ClashSettingsFragment)
            return ((ClashSettingsFragment) page).onCreateMenu(this, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Object page = controller;
        boolean handled = false;
        if (page instanceof NetworkActivityController)
            handled = ((NetworkActivityController) page).onMenuItemSelected(item);
        else if (page instanceof LogsPage)
            handled = ((LogsPage) page).onOptionsItemSelected(item);
        else if (page instanceof HostActivity)
            handled = ((HostActivity) page).onOptionsItemSelected(item);
        else if (page instanceof NetworkFilterFragment)
            handled = ((NetworkFilterFragment) page).onOptionsItemSelected(item);
        else if (page instanceof ConfigEditorController)
            handled = ((ConfigEditorController) page).onOptionsItemSelected(item);
        else if (page instanceof ConfigHistoryController)
            handled = ((ConfigHistoryController) page).onOptionsItemSelected(item);
        else if (page instanceof ClashSettingsFragment)
            handled = ((ClashSettingsFragment) page).onMenuItemSelected(item);
        else if (page instanceof ExtraPageController)
            handled = ((ExtraPageController) page).onMenuItemSelected(item);
        if (handled)
            return true;
        // The toolbar's up arrow, when the page leaves it alone, acts as a back press.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        Object page = controller;
        if (page instanceof NetworkActivityController)
            ((NetworkActivityController) page).onDispatchTouchEvent(event);
        else if (page instanceof LogsPage)
            ((LogsPage) page).hideKeyboardOnTouch(event);
        else if (page instanceof ConfigEditorController)
            ((ConfigEditorController) page).handleOutsideTouch(event);
        else if (page instanceof ClashSettingsFragment)
            ((ClashSettingsFragment) page).onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (controller instanceof ClashSettingsFragment)
            ((ClashSettingsFragment) controller).onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (controller instanceof LogsPage)
            ((LogsPage) controller).onFinishing();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Object page = controller;
        if (page instanceof NetworkFilterFragment)
            ((NetworkFilterFragment) page).onSaveInstanceState(outState);
        else if (page instanceof ConfigEditorController)
            ((ConfigEditorController) page).onSaveInstanceState(outState);
        else if (page instanceof ExtraPageController)
            ((ExtraPageController) page).onSaveState(outState);
    }

    @Override
    public void onDestroy() {
        Object page = controller;
        if (page instanceof NetworkActivityController)
            ((NetworkActivityController) page).onDetached();
        else if (page instanceof LogsPage)
            ((LogsPage) page).onDestroy();
        else if (page instanceof NetworkFilterFragment)
            ((NetworkFilterFragment) page).onDestroy();
        else if (page instanceof ConfigEditorController)
            ((ConfigEditorController) page).onDestroy();
        else if (page instanceof ExtraPageController)
            ((ExtraPageController) page).onDestroy();
        super.onDestroy();
    }

    /**
     * Lays out the list page with its collapsing toolbar and shows the title there.
     */
    public final void setTitleText(String title) {
        setupSkeleton(title);
    }

    public final void setPageTitle(String title) {
        setupSkeleton(title);
    }

    public final void setToolbarTitle(String title) {
        setupSkeleton(title);
    }

    /**
     * Lays out a page of its own layout with the collapsing toolbar, title and subtitle.
     */
    public final void setupLayout(int layout, String title, String subtitle) {
        setupToolbar(layout, title, subtitle);
    }

    /** The lifecycle holder the pages add observers to: this activity (see addObserver). */
    public final ExtraActivity getLifecycleRegistry() {
        return this;
    }

    /** Lets the observer follow the owner's lifecycle. */
    public final void addObserver(LifecycleObserver observer, LifecycleOwner owner) {
        owner.getLifecycle().addObserver(observer);
    }

    public final ViewModelStore getModelStore() {
        return getViewModelStore();
    }

    public final BackDispatcher getBackPressDispatcher() {
        return new BackDispatcher(getOnBackPressedDispatcher());
    }

    /**
     * The back-press dispatcher under ComponentActivity's obfuscated getter name.
     */
    public final BackDispatcher g() {
        return getBackPressDispatcher();
    }

    public final <I, O> ActivityResultLauncher<I> registerLauncher(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, callback);
    }

    public final <I, O> ResultLauncher<I> registerForResult(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return new ResultLauncher<>(registerForActivityResult(contract, callback));
    }
}
