package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.WindowInsetsControllerCompat;

import com.github.lanvadex.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseThemedActivityTest {

    public static class TestActivity extends BaseThemedActivity {
    }

    private static TestActivity launch() {
        return Robolectric.buildActivity(TestActivity.class).setup().get();
    }

    private static boolean lightStatusBars(TestActivity activity) {
        return new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView())
                .isAppearanceLightStatusBars();
    }

    @Test
    public void themeModeFollowsSystemUnlessTheSwitchIsOff() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("theme", Context.MODE_PRIVATE);
        assertEquals(-1, BaseThemedActivity.themeMode(prefs));
        // With the hidden keys both "", the follow-system switch and the dark switch are one entry
        prefs.edit().putBoolean("", false).commit();
        assertEquals(1, BaseThemedActivity.themeMode(prefs));
        prefs.edit().putBoolean("", true).commit();
        assertEquals(-1, BaseThemedActivity.themeMode(prefs));
    }

    @Test
    public void startWithoutSettingsAppliesEnglishSystemThemeAndLightBars() {
        TestActivity activity = launch();
        assertEquals(Locale.ENGLISH, activity.getResources().getConfiguration().getLocales().get(0));
        assertEquals(Locale.ENGLISH, Locale.getDefault());
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        // No density is stored, so the system's stays
        assertEquals(RuntimeEnvironment.getApplication().getResources().getConfiguration().densityDpi,
                activity.getResources().getConfiguration().densityDpi);
        assertFalse(activity.isDarkTheme());
        assertTrue(lightStatusBars(activity));
        assertEquals(activity.getColor(R.color.soft_background),
                ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor());
    }

    @Test
    @Config(qualifiers = "night")
    public void systemNightModeGivesDarkThemeWithLightIcons() {
        TestActivity activity = launch();
        assertTrue(activity.isDarkTheme());
        assertFalse(lightStatusBars(activity));
    }

    @Test
    public void setupToolbarShowsTitleAndSubtitleWithUpButton() {
        TestActivity activity = launch();
        activity.setupToolbar(R.layout.activity_list_skeleton, "Title", "Subtitle");
        assertEquals("Title", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("Title", ((TextView) activity.findViewById(R.id.collapsing_title_large)).getText().toString());
        TextView subtitle = activity.findViewById(R.id.collapsing_subtitle);
        assertEquals("Subtitle", subtitle.getText().toString());
        assertEquals(View.VISIBLE, subtitle.getVisibility());
        ActionBar actionBar = activity.getSupportActionBar();
        int options = actionBar.getDisplayOptions();
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP, options & ActionBar.DISPLAY_HOME_AS_UP);
        assertEquals(0, options & ActionBar.DISPLAY_SHOW_TITLE);
    }

    @Test
    public void setupSkeletonWithoutSubtitleHidesItAndKeepsTheBaseHeight() {
        TestActivity activity = launch();
        activity.setupSkeleton("Title");
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(View.GONE, activity.findViewById(R.id.collapsing_subtitle).getVisibility());
        CollapsingToolbarLayout collapsing = activity.findViewById(R.id.collapsing_toolbar);
        assertEquals((int) (128.0f * density), collapsing.getLayoutParams().height);
    }

    @Test
    public void collapsingTheAppBarFadesTheLargeTitleOutAndTheToolbarTitleIn() {
        TestActivity activity = launch();
        activity.setupSkeleton("Title");
        ShadowLooper.idleMainLooper();
        View large = activity.findViewById(R.id.collapsing_title_large);
        View small = activity.findViewById(R.id.toolbar_title);
        assertEquals(1.0f, large.getAlpha(), 0.0f);
        assertEquals(View.INVISIBLE, small.getVisibility());

        ((AppBarLayout) activity.findViewById(R.id.app_bar_layout)).setExpanded(false, false);
        ShadowLooper.idleMainLooper();
        assertEquals(0.0f, large.getAlpha(), 0.0f);
        assertEquals(1.0f, small.getAlpha(), 0.0f);
        assertEquals(View.VISIBLE, small.getVisibility());
    }
}
