package com.github.lanvadex.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lanvadex.R;
import com.github.lanvadex.service.SurfingTileService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import unnamed.AboutPanel;
import unnamed.BehindGate;
import unnamed.GuideController;
import unnamed.GuidePrivacyViewHolder;
import unnamed.NavigationController;
import unnamed.NodesPanel;
import unnamed.ThemeModeState;

@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest extends BehindGate {
    private final List<MainActivity> launched = new ArrayList<>();

    /**
     * A theme mode that differs from the last test's recreates every activity still registered
     * with AppCompat; the activities of a test are taken off that list when it ends.
     */
    @After
    public void dropActivities() {
        for (MainActivity activity : launched)
            activity.getDelegate().onDestroy();
        ThemeModeState.apply(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private MainActivity guide() {
        return track(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    private MainActivity main() {
        return track(mainScreen());
    }

    private MainActivity track(MainActivity activity) {
        launched.add(activity);
        return activity;
    }

    private static List<String> startedActions(MainActivity activity) {
        List<String> actions = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; )
            actions.add(intent.getAction());
        return actions;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Start-up work runs on other threads and reports on the main one: idle until it shows. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    private static GuidePrivacyViewHolder privacyPage(GuideController guide) {
        return (GuidePrivacyViewHolder) ((RecyclerView) guide.pager.getChildAt(0)).findViewHolderForAdapterPosition(1);
    }

    private static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void guideButtonsAndBackFollowTheAgreement() {
        MainActivity activity = guide();
        GuideController guide = activity.guideController;
        // Skip with the agreement open goes to the privacy page, where next refuses to go on.
        click(activity, R.id.btn_skip);
        assertEquals(1, guide.currentPage);
        click(activity, R.id.btn_next);
        assertEquals(1, guide.currentPage);
        assertEquals(activity.getString(R.string.guide_agreement_required), ShadowToast.getTextOfLatestToast());

        // The link in the agreement line shows the agreement; the line itself accepts it.
        TextView line = privacyPage(guide).agreementText;
        ((Spanned) line.getText()).getSpans(0, line.length(), ClickableSpan.class)[0].onClick(line);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        privacyPage(guide).rowView.performClick();
        assertTrue(guide.agreed);
        assertTrue(privacyPage(guide).checkBox.isChecked());
        click(activity, R.id.btn_next);
        assertEquals(2, guide.currentPage);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btn_skip).getVisibility());
        assertEquals(activity.getString(R.string.guide_start), ((TextView) activity.findViewById(R.id.btn_next)).getText().toString());

        // Back walks the pages back, and leaves from the first.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(1, guide.currentPage);
        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(0, guide.currentPage);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rootButtonReportsTheFailedRootCheck() throws InterruptedException {
        MainActivity activity = guide();
        GuideController guide = activity.guideController;
        click(activity, R.id.btn_skip);
        // The root probe is a hidden command, which does not run here.
        privacyPage(guide).button.performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.guide_root_denied), ShadowToast.getTextOfLatestToast());
        assertFalse(guide.rootGranted);
    }

    @Test
    public void volumeUpHeldFiveSecondsAcceptsTheAgreementAndStartFinishesTheGuide() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = track(controller.get());
        GuideController guide = activity.guideController;
        // Released after three seconds: nothing happens, and the key never reaches the system.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(guide.agreed);
        assertEquals(0, guide.currentPage);

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(guide.agreed);
        assertEquals(2, guide.currentPage);

        // Start on the last page stores the first-run flag and recreates the activity.
        click(activity, R.id.btn_next);
        assertNotSame(activity, track(controller.get()));
    }

    @Test
    public void guideDrawsUnderTheBarsAndKeepsItsFooterAboveTheNavigationBar() {
        MainActivity activity = guide();
        Window window = activity.getWindow();
        assertEquals(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE,
                new WindowInsetsControllerCompat(window, window.getDecorView()).getSystemBarsBehavior());
        View footer = activity.findViewById(R.id.footer_layout);
        ViewCompat.dispatchApplyWindowInsets(footer, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build());
        assertEquals(48, footer.getPaddingBottom());
    }

    @Test
    public void startUpPrefetchesTheStoredBackgroundImage() throws Exception {
        List<String> asked = Collections.synchronizedList(new ArrayList<>());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        try {
            // Both image addresses are read under hidden keys (""), so both are this one.
            prefs.edit().putString("", "http://localhost:" + server.getAddress().getPort() + "/card.png").commit();
            guide();
            await(() -> !asked.isEmpty());
            assertTrue(asked.contains("/card.png"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void startUpCleanupDeletesTheFilesFolderWhileItsFlagIsUnset() throws Exception {
        // The legacy folder's name is hidden (""), so the folder is the files folder itself.
        File old = new File(app.getFilesDir(), "old");
        assertTrue(old.createNewFile());
        guide();
        assertFalse(old.exists());

        assertTrue(new File(app.getFilesDir(), "old").createNewFile());
        prefs.edit().putBoolean("", true).commit();
        prefs.frozen = true;
        guide();
        assertTrue(old.exists());
    }

    @Test
    public void mainStartEnablesTheTileAndAsksForExemptionsAndNotifications() throws Exception {
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(notifications).setNotificationsEnabled(false);
        MainActivity activity = main();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(app, SurfingTileService.class)));
        List<String> started = new ArrayList<>();
        await(() -> {
            started.addAll(startedActions(activity));
            return started.contains(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                    && shadowOf(activity).getLastRequestedPermission() != null;
        });
        assertTrue(started.contains(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // Exempt from battery optimisation, notifications on, but no all-files access: only the
        // storage settings open.
        shadowOf(notifications).setNotificationsEnabled(true);
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_IGNORED);
        MainActivity second = main();
        started.clear();
        await(() -> started.addAll(startedActions(second)));
        assertEquals(Collections.singletonList(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION), started);
        assertNull(shadowOf(second).getLastRequestedPermission());
    }

    @Test
    public void mainStartAsksTheRootShellForBothExemptionsWhichFailsHere() throws InterruptedException {
        main();
        // Both commands name the package; the shell they run in is a hidden name, so exec fails.
        Predicate<ShadowLog.LogItem> failedCommand = log -> log.type == Log.ERROR
                && log.msg.contains(app.getPackageName()) && log.throwable instanceof IOException;
        await(() -> ShadowLog.getLogs().stream().filter(failedCommand).count() == 2);
        assertEquals(2, ShadowLog.getLogs().stream().filter(failedCommand).count());
    }

    @Test
    public void backOnTheMainScreenClosesIt() {
        MainActivity activity = main();
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mainScreenSavesNoTabWhileItHasNoNavigator() {
        // The stop comes before the navigator is built, so there is no current tab to keep.
        Bundle state = new Bundle();
        main().onSaveInstanceState(state);
        assertFalse(state.containsKey(""));
    }

    @Test
    public void relaunchWithAPageNumberOpensThatPageOnce() {
        MainActivity activity = main();
        // The page key is hidden, "" here, as in ExtraActivity.
        Intent relaunch = new Intent().putExtra("", ExtraActivity.PAGE_SUBSCRIPTIONS);
        activity.onNewIntent(relaunch);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExtraActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(ExtraActivity.PAGE_SUBSCRIPTIONS, opened.getIntExtra("", 0));
        assertFalse(relaunch.hasExtra(""));
        assertEquals(relaunch, activity.getIntent());

        activity.onNewIntent(new Intent());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tabSwitchingShowsTheChosenTabThenStopsAtTheMissingOverviewPanel() {
        MainActivity activity = main();
        NodesPanel nodes = new NodesPanel(activity, activity.findViewById(R.id.content_nodes));
        AboutPanel about = new AboutPanel(activity, activity.findViewById(R.id.content_about));
        // The overview panel is null after the chart's stop; the first selection pauses every
        // panel, the overview's first.
        assertThrows(NullPointerException.class, () -> new NavigationController(
                activity, activity.overviewPanel, nodes, activity.settingsPanel, about, R.id.nav_settings));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.container_settings).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.container_overview).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.content_nodes).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.container_about).getVisibility());
    }

    @Test
    @Config(qualifiers = "night")
    public void followSystemSwitchOffGivesTheLightThemeAndTheStoredDensity() {
        prefs.edit().putInt("", 320).commit();
        MainActivity activity = main();
        Configuration configuration = activity.getResources().getConfiguration();
        assertEquals(320, configuration.densityDpi);
        assertEquals(Configuration.UI_MODE_NIGHT_NO, configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertFalse(activity.isDarkTheme());
    }

    @Test
    public void hideFromRecentsFindsNoTaskServiceUnderItsHiddenName() {
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(Collections.singletonList(task));
        prefs.edit().putBoolean("", true).commit();
        prefs.frozen = true;
        guide();
        // The switch is on, but the service is asked for by a hidden name (""), which gives none.
        assertFalse(shadowOf(task).isExcludedFromRecents());
    }
}
