/*
 * Base activity that applies per-app preferences before any view exists. attachBaseContext
 * rebuilds the configuration with the chosen locale, optional forced night bits and an optional
 * density, and hands that context to the superclass. onCreate then aligns the night-mode state,
 * the system bar styling and the recents exclusion around super.onCreate. Subclasses call
 * setupToolbar or setupSkeleton to inflate a layout and wire the toolbar, collapsing titles and
 * app bar listeners. themeMode turns preferences into -1, 2 or 1, and isDarkTheme reads that value
 * back. All preferences come through PrefsProvider.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class BaseThemedActivity extends AppCompatActivity {

    static {
        NativeStrings.getString(2418305085126673195L);
    }

    /**
     * Maps two booleans to a mode. When the first preference (default true) is set, the result is
     * -1 whatever the second says. Otherwise the second preference (default false) gives 2 when
     * true and 1 when false.
     */
    public static int themeMode(SharedPreferences sharedPreferences) {
        if (sharedPreferences.getBoolean(NativeStrings.getString(6835372902223540520L), true)) {
            return -1;
        }
        return sharedPreferences.getBoolean(NativeStrings.getString(1352423786639161383L), false) ? 2 : 1;
    }

    /**
     * Runs before onCreate, so everything resolved here is built into the base context that the
     * activity's resources come from. Because it is final, subclasses cannot replace it.
     */
    @Override
    public final void attachBaseContext(Context context) {
        Locale locale;
        SharedPreferences sharedPreferences = PrefsProvider.get(context, NativeStrings.getString(7911153328261028494L));
        String string = sharedPreferences.getString(NativeStrings.getString(-1639279266857686685L), NativeStrings.getString(-8315333430958716486L));
        // Dispatches on the hash of the stored value, then confirms with equals. When the hash
        // matches but equals fails, control falls through to the next case and finally to default.
        // Any unknown or colliding value is therefore resolved from the system locale.
        switch (string.hashCode()) {
            case 3241:
                if (string.equals(NativeStrings.getString(5703302872580470637L))) {
                    locale = Locale.ENGLISH;
                    break;
                }
                // fall through
            case 3651:
                if (string.equals(NativeStrings.getString(-4091629318673359107L))) {
                    locale = Locale.forLanguageTag(NativeStrings.getString(-4307034602535971032L));
                    break;
                }
                // fall through
            case 3886:
                if (string.equals(NativeStrings.getString(2602897821868988915L))) {
                    locale = Locale.SIMPLIFIED_CHINESE;
                    break;
                }
                // fall through
            default:
                // The default path reads the first system locale's language rather than the app
                // context's. Two languages map to specific locales, and anything else becomes
                // English.
                String language = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
                if (language.equals(NativeStrings.getString(8634256904206246524L))) {
                    locale = Locale.SIMPLIFIED_CHINESE;
                } else {
                    if (language.equals(NativeStrings.getString(5305540987160106310L))) {
                        locale = Locale.forLanguageTag(NativeStrings.getString(7120644469342263057L));
                    } else {
                        locale = Locale.ENGLISH;
                    }
                }
                break;
        }
        // Works on a copy, so the incoming context's Configuration object is left unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        LocaleList listOf = new LocaleList(locale);
        // Also sets the process-wide default locale list, so locale-sensitive calls outside this
        // context agree with the resources.
        LocaleList.setDefault(listOf);
        configuration.setLocales(listOf);
        // When this preference (default true) is false, the night bits are forced. The & -49
        // clears mask 48, then 32 or 16 is set. Example: uiMode 0x21 with the second preference
        // false becomes 0x01 | 16 = 0x11.
        if (!sharedPreferences.getBoolean(NativeStrings.getString(4002681969912138860L), true)) {
            int i = configuration.uiMode & -49;
            configuration.uiMode = sharedPreferences.getBoolean(NativeStrings.getString(6503603203436086489L), false) ? i | 32 : i | 16;
        }
        // A stored value of 0 or less keeps the device density. A positive value such as 480
        // replaces densityDpi outright.
        int i2 = sharedPreferences.getInt(NativeStrings.getString(6000976979896648002L), 0);
        if (i2 > 0) {
            configuration.densityDpi = i2;
        }
        // The mode is applied only when it differs from ThemeModeState.current, so repeated
        // attaches with unchanged preferences do nothing here.
        int themeMode = themeMode(sharedPreferences);
        if (ThemeModeState.current != themeMode) {
            ThemeModeState.apply(themeMode);
        }
        // The JVM default locale is set just before the rebuilt context is handed to the
        // superclass.
        Locale.setDefault(locale);
        super.attachBaseContext(context.createConfigurationContext(configuration));
    }

    /**
     * Everything before super.onCreate prepares theme-dependent state. The mode is rechecked with
     * the same guard as in attachBaseContext, and bar colours and the recents flag are set before
     * the superclass creates the window content.
     */
    @Override
    public void onCreate(Bundle bundle) {
        SystemBarColors systemBarColors;
        int themeMode = themeMode(PrefsProvider.get(this, NativeStrings.getString(6270888599221201523L)));
        if (ThemeModeState.current != themeMode) {
            ThemeModeState.apply(themeMode);
        }
        // The dark and light variants differ only in the third argument (2 or 1) and the
        // SnapshotLock byte. The same object is passed twice to AttrResolver.apply.
        if (isDarkTheme()) {
            systemBarColors = new SystemBarColors(0, 0, 2, new SnapshotLock((byte) 27));
        } else {
            systemBarColors = new SystemBarColors(0, 0, 1, new SnapshotLock((byte) 26));
        }
        AttrResolver.apply(this, systemBarColors, systemBarColors);
        updateRecentsExclusion();
        super.onCreate(bundle);
        // After super.onCreate, the navigation bar gets colour 0, which is fully transparent. The
        // system's contrast enforcement is turned off for both bars.
        Window window = getWindow();
        window.setNavigationBarColor(0);
        window.setNavigationBarContrastEnforced(false);
        window.setStatusBarContrastEnforced(false);
        Window window2 = getWindow();
        boolean isDarkTheme = isDarkTheme();
        View decorView = window2.getDecorView();
        SoftKeyboardController keyboardController = new SoftKeyboardController(decorView);
        // Chooses the insets controller by API level: 35 and above, 30 to 34, and below 30 each
        // get their own implementation. All of them share one SoftKeyboardController built on the
        // decor view.
        int sdkInt = Build.VERSION.SDK_INT;
        InsetsControllerImpl insetsController;
        if (sdkInt >= 35) {
            insetsController = new InsetsControllerImpl35(window2, keyboardController);
        } else if (sdkInt >= 30) {
            insetsController = new InsetsControllerImpl30(window2, keyboardController);
        } else {
            insetsController = new InsetsControllerImplBase(window2, keyboardController);
        }
        // Dark system bar icons are used only on a light theme
        boolean lightBars = !isDarkTheme;
        insetsController.setLightStatusBars(lightBars);
        insetsController.setLightNavigationBars(lightBars);
        // The window background is the soft_background colour resolved against the current theme,
        // and it shows behind the transparent bars.
        int color = getResources().getColor(R.color.soft_background, getTheme());
        window2.setBackgroundDrawable(new ColorDrawable(color));
        View findViewById = findViewById(R.id.coordinator_layout);
        if (findViewById != null) {
            findViewById.getTag();
        }
    }

    /**
     * Reads the preference (default false) and applies it to the first of the app's tasks only. A
     * null ActivityManager, or a null or empty task list, changes nothing. An exception from the
     * task calls is logged, not rethrown.
     */
    public final void updateRecentsExclusion() {
        boolean z = PrefsProvider.get(this, NativeStrings.getString(5582251043265527168L)).getBoolean(NativeStrings.getString(4825694936135180127L), false);
        ActivityManager activityManager = (ActivityManager) getSystemService(NativeStrings.getString(-8254109185770634876L));
        if (activityManager != null) {
            try {
                List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
                if (appTasks != null && !appTasks.isEmpty()) {
                    appTasks.get(0).setExcludeFromRecents(z);
                }
            } catch (Exception e2) {
                Logger2.log(NativeStrings.getString(-7761523188665648027L), NativeStrings.getString(4499732011832988615L), e2);
            }
        }
    }

    /**
     * Inflates layout i and wires whichever of the toolbar, collapsing titles and app bar it
     * contains. Each part is null-checked, so layouts without some of them still work. str fills
     * both the small and the large title; str2 is the optional subtitle.
     */
    public final void setupToolbar(int i, String str, String str2) {
        setContentView(i);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            // The action bar shows an up arrow but no built-in title, since the title text goes
            // into the toolbar_title view instead.
            setSupportActionBar(toolbar);
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                supportActionBar.setDisplayShowTitleEnabled(false);
            }
            TextView textView = (TextView) findViewById(R.id.toolbar_title);
            if (textView != null) {
                textView.setText(str);
            }
        }
        TextView textView2 = (TextView) findViewById(R.id.collapsing_title_large);
        TextView textView3 = (TextView) findViewById(R.id.collapsing_subtitle);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        if (textView2 != null) {
            textView2.setText(str);
            // Sizing needs both the subtitle view and the collapsing layout, and only
            // MarginLayoutParams can carry the bottom margin set below.
            if (textView3 != null && collapsingToolbarLayout != null) {
                float f = getResources().getDisplayMetrics().density;
                ViewGroup.LayoutParams layoutParams = textView2.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    // A null or empty subtitle is removed from layout, and the collapsing toolbar
                    // height is fixed at 128dp (352 px at density 2.75). Otherwise the subtitle is
                    // shown and the sizing is left to SubtitleLayoutTask, posted on the subtitle
                    // view.
                    if (str2 == null || str2.isEmpty()) {
                        textView3.setVisibility(View.GONE);
                        collapsingToolbarLayout.getLayoutParams().height = (int) (128.0f * f);
                    } else {
                        textView3.setText(str2);
                        textView3.setVisibility(View.VISIBLE);
                        textView3.post(new SubtitleLayoutTask(textView3, collapsingToolbarLayout, f));
                    }
                    // The large title always gets a 12dp bottom margin, which is 33 px at density
                    // 2.75. setLayoutParams is what makes the view lay out again with the new
                    // margin.
                    marginLayoutParams.bottomMargin = (int) (12.0f * f);
                    textView2.setLayoutParams(marginLayoutParams);
                }
            }
        }
        // Scroll tracking is wired only when both the app bar and the collapsing layout exist. The
        // title views are looked up inside the collapsing layout and may be null.
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        if (appBarLayout != null && collapsingToolbarLayout != null) {
            View findViewById = collapsingToolbarLayout.findViewById(R.id.collapsing_subtitle);
            View findViewById2 = collapsingToolbarLayout.findViewById(R.id.collapsing_title_large);
            View findViewById3 = collapsingToolbarLayout.findViewById(R.id.toolbar_title);
            // This one-element array is passed to both listeners as a shared mutable int cell.
            final int[] iArr = {0};
            final AppBarOffsetListener appBarOffsetListener = new AppBarOffsetListener(iArr, collapsingToolbarLayout, this, findViewById2, findViewById, findViewById3);
            appBarLayout.addOnOffsetChangedListener(appBarOffsetListener);
            final OffsetChangeListener offsetChangeListener = new OffsetChangeListener(appBarLayout, appBarOffsetListener, iArr);
            appBarLayout.addOnLayoutChangeListener(offsetChangeListener);
            // Requests an insets pass so the app bar receives window insets once the listeners are
            // attached.
            InsetsHelper.requestApplyInsets(appBarLayout);
        }
    }

    /**
     * A skeleton screen passes a null subtitle, so it takes the no-subtitle path: the subtitle is
     * hidden and the collapsing height is 128dp.
     */
    public final void setupSkeleton(String str) {
        setupToolbar(R.layout.activity_list_skeleton, str, null);
    }

    /**
     * Returns true for mode 2 and false for mode 1. For -1 it checks this activity's resource
     * configuration, where night means uiMode & 48 equals 32.
     */
    public final boolean isDarkTheme() {
        int themeMode = themeMode(PrefsProvider.get(this, NativeStrings.getString(-8853800447294879187L)));
        if (themeMode == 2) {
            return true;
        }
        return themeMode != 1 && (getResources().getConfiguration().uiMode & 48) == 32;
    }
}
