package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.github.lanvadex.R;
import com.github.lanvadex.ui.ExtraActivity;
import com.github.lanvadex.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.concurrent.ExecutorService;

@RunWith(RobolectricTestRunner.class)
public class AboutTabTest extends BehindGate {

    @Test
    public void aboutTabDrawsTheCardAndShowsTheVersionThatOpensTheUpdatePage() {
        MainActivity a = mainScreen();
        AboutPanel about = new AboutPanel(a, a.findViewById(R.id.content_about));
        // A refresh still waiting when the tab pauses is dropped.
        about.postRefresh();
        about.pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, about.cardController.placeholderView.getVisibility());
        about.prefsListener.onSharedPreferenceChanged(prefs, "");
        shadowOf(Looper.getMainLooper()).idle();
        // No card background is chosen, so the placeholder stands in for the Compose background.
        assertEquals(View.GONE, about.cardController.composeView.getVisibility());
        assertEquals(View.VISIBLE, about.cardController.placeholderView.getVisibility());
        TextView version = a.findViewById(R.id.tv_about_version);
        // The manifest's versionName, as the update page shows it.
        assertEquals("1.0", version.getText().toString());
        version.performClick();
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(ExtraActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(ExtraActivity.PAGE_UPDATE, opened.getIntExtra("", 0));
    }

    @After
    public void forgetTheRelease() {
        UpdateState state = UpdateStateHolder.state;
        state.listeners.clear();
        state.latestVersion = null;
        state.versionVisible = false;
        state.url = null;
    }

    /**
     * The update page as the about tab opens it. Its second title colour is a hidden string, ""
     * here: initView stops on it, after it has built the page and started the check, whose answer
     * the page then shows.
     */
    private UpdatePageController updatePage() throws Exception {
        ActivityController<ExtraActivity> host = Robolectric.buildActivity(ExtraActivity.class,
                new Intent(app, ExtraActivity.class).putExtra("", ExtraActivity.PAGE_UPDATE));
        assertThrows(StringIndexOutOfBoundsException.class, host::create);
        UpdatePageController page = (UpdatePageController) host.get().controller;
        settle(UpdateStateHolder.state.executor);
        return page;
    }

    private static void settle(ExecutorService worker) throws Exception {
        worker.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void updateCheckWithoutAKnownReleaseShowsTheNetworkError() throws Exception {
        UpdatePageController page = updatePage();
        assertTrue(page.networkError);
        assertEquals(View.VISIBLE, page.bottomContainer.getVisibility());
        assertEquals(app.getString(R.string.update_error_network), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updatePageMenuOpensTheChangelogPage() throws Exception {
        UpdatePageController page = updatePage();
        // The check's answer is shown, so the menu button takes taps again.
        assertTrue(page.moreButton.isEnabled() && page.moreButton.isClickable());
        page.moreButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        Intent opened = shadowOf(page.activity).getNextStartedActivity();
        assertEquals(ExtraActivity.PAGE_CHANGELOG, opened.getIntExtra("", 0));
    }

    @Test
    public void closingTheUpdatePageCancelsTheDownloadAndDropsTheApk() throws Exception {
        UpdatePageController page = updatePage();
        Files.write(page.apkFile.toPath(), new byte[]{1});
        UpdateStateHolder.state.downloading = true;
        // The activity stopped in onCreate, so its lifecycle can't be driven on; its onDestroy is
        // called as the system calls it when the page closes.
        page.activity.finish();
        page.activity.onDestroy();
        assertFalse(UpdateStateHolder.state.downloading);
        assertFalse(page.apkFile.exists());
        assertFalse(UpdateStateHolder.state.listeners.contains(page));
    }

    @Test
    public void downloadThatFailsEverywhereOffersARetry() throws Exception {
        UpdateStateHolder.state.latestVersion = "9.9";
        UpdateStateHolder.state.url = "no address";
        UpdatePageController page = updatePage();
        assertEquals(app.getString(R.string.update_btn_upgrade), page.communityButton.getText().toString());
        page.communityButton.performClick();
        settle(UpdateStateHolder.state.executor);
        assertFalse(UpdateStateHolder.state.downloading);
        assertEquals(app.getString(R.string.update_btn_retry), page.communityButton.getText().toString());
        assertEquals(app.getString(R.string.update_download_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadedApkIsVerifiedThenInstalledThroughTheShell() throws Exception {
        UpdateStateHolder.state.latestVersion = "9.9";
        UpdatePageController page = updatePage();
        // A file that is no package is deleted, and the page offers the download again.
        Files.write(page.apkFile.toPath(), new byte[]{1, 2, 3});
        page.communityButton.performClick();
        settle(page.executor);
        assertFalse(page.apkFile.exists());
        assertEquals(app.getString(R.string.update_btn_upgrade), page.communityButton.getText().toString());
        // The build's own resource package is an archive of this app's package: it passes, and
        // its install goes to the root shell, which this host lacks.
        Files.copy(new File("target/resources.ap_").toPath(), page.apkFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
        page.communityButton.performClick();
        settle(page.executor);
        settle(page.executor);
        assertTrue(page.verifiedResult);
        assertEquals(app.getString(R.string.update_btn_install), page.communityButton.getText().toString());
        assertEquals(app.getString(R.string.update_install_failed), ShadowToast.getTextOfLatestToast());
        // A later download to the same path is checked again, not taken on the earlier result.
        Files.write(page.apkFile.toPath(), new byte[]{1, 2, 3});
        new UpdateResultTask(UpdateStateHolder.state, (byte) 0).run();
        settle(page.executor);
        assertFalse(page.apkFile.exists());
        assertEquals(app.getString(R.string.update_btn_upgrade), page.communityButton.getText().toString());
    }

    @Test
    public void diagnosticsReportStopsAtItsHiddenFileNamesAndSaysTheShareFailed() throws Exception {
        // The report asks Environment whether the app manages all files, which reads the first
        // external storage volume; Robolectric has none unless told.
        ShadowEnvironment.addExternalDir("sdcard");
        DeviceInfoReporter reporter = (DeviceInfoReporter) Robolectric.buildActivity(ExtraActivity.class,
                new Intent(app, ExtraActivity.class).putExtra("", ExtraActivity.PAGE_DIAGNOSTICS)).setup().get().controller;
        // The report's and the archive's names are hidden strings, "" here: each names the log
        // folder itself, so neither file can be written, and the share is given up.
        Descriptor report = (Descriptor) reporter.pending.get(1);
        report.action.accept(report, null);
        settle(reporter.executor);
        assertEquals(app.getString(R.string.diag_share_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(reporter.getLogDir().isDirectory());
        assertEquals(0, reporter.getLogDir().listFiles().length);
        // A file saved under a name of its own is shared through the app's file provider.
        File saved = reporter.saveTimestampedFile("report", "slow start");
        reporter.shareFile(saved, "");
        shadowOf(Looper.getMainLooper()).idle();
        Intent send = shadowOf(reporter.activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    @Test
    public void remoteConfigFetchStopsAtItsHiddenAddress() {
        RemoteConfigLoader loader = new RemoteConfigLoader();
        boolean[] called = {false};
        // The address is a hidden string, "" here, so the request is built for the time stamp
        // alone, which OkHttp refuses before anything is sent; the callback never runs.
        assertThrows(IllegalArgumentException.class, () -> new ProxyTaskRunner(loader, (Runnable) () -> called[0] = true, (byte) 2).run());
        assertNull(loader.config);
        assertFalse(called[0]);
    }

    @Test
    public void publicAddressLookupTakesTheOverviewsResolverAndStopsAtItsHiddenAddress() {
        // StatusPresenter hands its IpResolver to this job (it was cast to another class, so the
        // lookup died on its thread). The address is hidden, "" here, and fails validation before
        // any request: the caller's task is not posted.
        IpResolver resolver = new IpResolver(app, new ConnectionState(), null);
        new ProxyTaskRunner(resolver, new ConnectionRunnable(null, (byte) 5), (byte) 1).run();
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }
}
