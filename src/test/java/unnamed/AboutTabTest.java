package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.github.lanvadex.R;
import com.github.lanvadex.ui.ExtraActivity;
import com.github.lanvadex.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AboutTabTest extends BehindGate {

    @Test
    public void aboutTabDrawsTheCardAndItsVersionOpensTheUpdatePage() {
        MainActivity a = mainScreen();
        AboutPanel about = new AboutPanel(a, a.findViewById(R.id.content_about));
        about.prefsListener.onSharedPreferenceChanged(prefs, "");
        shadowOf(Looper.getMainLooper()).idle();
        // No card background is chosen, so the placeholder stands in for the Compose background.
        assertEquals(View.GONE, about.cardController.composeView.getVisibility());
        assertEquals(View.VISIBLE, about.cardController.placeholderView.getVisibility());
        a.findViewById(R.id.tv_about_version).performClick();
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(ExtraActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(ExtraActivity.PAGE_UPDATE, opened.getIntExtra("", 0));
    }

    @Test
    public void updateCheckWithoutAKnownReleaseShowsTheNetworkError() throws Exception {
        ActivityController<ExtraActivity> host = Robolectric.buildActivity(ExtraActivity.class,
                new Intent(app, ExtraActivity.class).putExtra("", ExtraActivity.PAGE_UPDATE));
        // The page's second title colour is a hidden string, "" here: initView stops on it, after
        // it has built the page and started the check.
        assertThrows(StringIndexOutOfBoundsException.class, host::create);
        UpdatePageController page = (UpdatePageController) host.get().controller;
        UpdateStateHolder.state.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(page.networkError);
        assertEquals(View.VISIBLE, page.bottomContainer.getVisibility());
        assertEquals(app.getString(R.string.update_error_network), ShadowToast.getTextOfLatestToast());
    }
}
