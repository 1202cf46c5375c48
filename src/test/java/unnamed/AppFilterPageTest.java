package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import com.github.lanvadex.R;
import com.github.lanvadex.ui.ExtraActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppFilterPageTest {

    private static HostActivity page() {
        ExtraActivity activity = Robolectric.buildActivity(ExtraActivity.class).setup().get();
        install(activity, "org.example.mail", 0);
        install(activity, "org.example.settings", ApplicationInfo.FLAG_SYSTEM);
        HostActivity host = new HostActivity(activity, new AppListViewModel(activity));
        host.appAdapter = new AppListAdapter();
        return host;
    }

    private static void install(ExtraActivity activity, String packageName, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = flags;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    private static List<String> shown(HostActivity host) {
        List<String> keys = new ArrayList<>();
        for (AppItem item : host.appAdapter.shown) {
            keys.add(item.key);
        }
        return keys;
    }

    @Test
    public void listSearchSelectAndClearThroughTheMenu() throws InterruptedException {
        HostActivity host = page();
        MenuActionHandler menu = new MenuActionHandler(host, (byte) 1);
        // A non-null list from the loader refreshes the rows; system apps stay hidden.
        new MenuActionHandler(host, (byte) 0).onValue(new ArrayList<>());
        assertFalse(shown(host).contains("org.example.settings"));
        assertTrue(shown(host).contains("org.example.mail"));

        // The ticked system app survives the show-system toggle and is listed first.
        host.appAdapter.selected.add("org.example.settings");
        menu.onText(host.activity.getString(R.string.show_system_apps));
        assertTrue(host.viewModel.showSystemApps);
        assertEquals("org.example.settings", shown(host).get(0));

        menu.onResult("MAIL");
        for (int i = 0; i < 100 && shown(host).size() != 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("org.example.mail"), shown(host));

        // BOX mode flips whitelist and blacklist; clearing saves an empty set under the list mode.
        host.viewModel.saveList(ListMode.BLACKLIST, java.util.Set.of("org.example.mail"));
        menu.onText(host.activity.getString(R.string.mode_whitelist));
        assertEquals(ListMode.BLACKLIST, host.viewModel.listMode);
        menu.onText(host.activity.getString(R.string.clear_list));
        assertTrue(host.viewModel.loadList(ListMode.BLACKLIST).isEmpty());

        menu.onText(host.activity.getString(R.string.action_tun_filter));
        assertEquals(FilterMode.TUN, host.viewModel.filterMode);
        menu.onText(host.activity.getString(R.string.mode_tun_include));
        assertEquals(ListMode.TUN_EXCLUDE, host.viewModel.listMode);
    }

    @Test
    public void loadingSwapsTheListForTheProgressViewOnlyWhileStarted() {
        HostActivity host = page();
        host.listView = new View(host.activity);
        host.progressView = new View(host.activity);
        host.progressView.setVisibility(View.GONE);
        host.blocker = new BlockingLayout(host.activity);
        MenuActionHandler loading = new MenuActionHandler(host, (byte) 1);

        loading.onValue(Boolean.TRUE);
        assertTrue(host.loading);
        assertEquals(View.VISIBLE, host.listView.getVisibility());

        host.started = true;
        loading.onValue(Boolean.TRUE);
        assertEquals(View.INVISIBLE, host.listView.getVisibility());
        assertEquals(View.VISIBLE, host.progressView.getVisibility());
        assertTrue(host.blocker.blocking);

        // A cancelled page keeps waiting; otherwise the end of the load brings the list back.
        host.cancelled = true;
        loading.onValue(Boolean.FALSE);
        assertEquals(View.INVISIBLE, host.listView.getVisibility());
        host.cancelled = false;
        loading.onValue(null);
        assertEquals(View.VISIBLE, host.listView.getVisibility());
        assertEquals(View.GONE, host.progressView.getVisibility());
        assertFalse(host.blocker.blocking);
    }

    @Test
    public void iconRowsFallBackToThePackageNameAndShareCachedIcons() {
        HostActivity host = page();
        Application app = host.activity.getApplication();
        IconLoader loader = new IconLoader(app);
        List<Object> rows = new ArrayList<>();
        // A package that is neither installed nor readable from its path still gives a row.
        new IconLoadTask(loader, app.getPackageManager(), "org.example.gone", "/nonexistent.apk", true, 48, rows).run();
        AppItem gone = (AppItem) rows.get(0);
        assertEquals("org.example.gone", gone.name);
        assertTrue(gone.systemApp);
        new IconLoadTask(loader, app.getPackageManager(), "org.example.mail", null, false, 48, rows).run();
        AppItem mail = (AppItem) rows.get(1);
        assertTrue(AppInfoProvider.getInstance(app).iconCache.get("org.example.mail") != null);
        new IconLoadTask(loader, app.getPackageManager(), "org.example.mail", null, false, 48, rows).run();
        AppItem again = (AppItem) rows.get(2);
        assertTrue(again.icon != mail.icon);
    }
}
