package unnamed;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.github.lanvadex.SurfingApplication;
import com.github.lanvadex.ui.ExtraActivity;
import com.github.lanvadex.nativeutil.NativeGate;
import com.google.android.material.textfield.TextInputEditText;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import coil3.SingletonImageLoader;

/**
 * Base of the tests that drive the joined app: test code opens the native gate and runs the
 * Application's onCreate again, as PLAN.md says. The hidden strings all answer "", so every
 * preference key is "": the preferences handed out through PrefsProvider keep one value per type,
 * so that a boolean and a string stored under "" do not collide as they would in one real file.
 */
public abstract class BehindGate {
    protected Application app;
    protected TypedPrefs prefs;

    @Before
    public void openGate() {
        NativeGate.ready = true;
        NativeGate.fallbackActive.set(false);
        app = RuntimeEnvironment.getApplication();
        ((SurfingApplication) app).onCreate();
        prefs = new TypedPrefs();
        TypedPrefs shared = prefs;
        PrefsProvider.init(new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                return this;
            }

            @Override
            public SharedPreferences getSharedPreferences(String name, int mode) {
                return shared;
            }
        });
    }

    @After
    public void closeGate() {
        NativeGate.ready = false;
        NativeGate.fallbackActive.set(true);
        SingletonImageLoader.reset();
        PrefsProvider.init(app);
    }

    /** ExtraActivity set up on the given page; the page key is a hidden string, "" here. */
    protected ExtraActivity page(int number) {
        Intent intent = new Intent(app, ExtraActivity.class).putExtra("", number);
        return org.robolectric.Robolectric.buildActivity(ExtraActivity.class, intent).setup().get();
    }

    /**
     * MainActivity past the guide, as far as it gets: its main layout is inflated and the
     * settings panel built, then the overview's trend chart stops on its hidden colour (""). Tab
     * tests build their panel on this activity's views as MainActivity does.
     */
    protected com.github.lanvadex.ui.MainActivity mainScreen() {
        prefs.edit().putBoolean("", false).commit();
        prefs.frozen = true;
        org.robolectric.android.controller.ActivityController<com.github.lanvadex.ui.MainActivity> controller =
                org.robolectric.Robolectric.buildActivity(com.github.lanvadex.ui.MainActivity.class);
        try {
            controller.setup();
        } catch (StringIndexOutOfBoundsException stop) {
            // the overview's chart colour; see MainActivityTest
        }
        prefs.frozen = false;
        return controller.get();
    }

    /**
     * Fills the subscription form (its first two text fields: name and address) and presses its
     * plain buttons, as a user saving it would.
     */
    protected static void fillSubscriptionForm(Dialog form, String name, String url) {
        List<View> views = new ArrayList<>();
        collect(form.findViewById(android.R.id.content), views);
        List<View> fields = new ArrayList<>();
        for (View view : views) {
            if (view instanceof TextInputEditText) {
                fields.add(view);
            }
        }
        ((EditText) fields.get(0)).setText(name);
        ((EditText) fields.get(1)).setText(url);
        for (View view : views) {
            if (view instanceof Button && !(view instanceof CompoundButton)) {
                view.performClick();
            }
        }
    }

    /** Adds view and every view below it to out, depth first. */
    protected static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Preferences with one map per value type. A frozen one keeps what the test stored and drops
     * the app's writes, so a flag under "" keeps the value the test chose.
     */
    public static final class TypedPrefs implements SharedPreferences {
        final Map<Class<?>, Map<String, Object>> values = new HashMap<>();
        public boolean frozen;

        Map<String, Object> of(Class<?> type) {
            return values.computeIfAbsent(type, t -> new HashMap<>());
        }

        @SuppressWarnings("unchecked")
        <T> T get(Class<T> type, String key, T fallback) {
            Map<String, Object> map = of(type);
            return map.containsKey(key) ? (T) map.get(key) : fallback;
        }

        @Override public Map<String, ?> getAll() { return of(String.class); }
        @Override public String getString(String key, String def) { return get(String.class, key, def); }
        @SuppressWarnings("unchecked")
        @Override public Set<String> getStringSet(String key, Set<String> def) { return get(Set.class, key, def); }
        @Override public int getInt(String key, int def) { return get(Integer.class, key, def); }
        @Override public long getLong(String key, long def) { return get(Long.class, key, def); }
        @Override public float getFloat(String key, float def) { return get(Float.class, key, def); }
        @Override public boolean getBoolean(String key, boolean def) { return get(Boolean.class, key, def); }
        @Override public boolean contains(String key) { return values.values().stream().anyMatch(m -> m.containsKey(key)); }
        @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { }
        @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { }

        @Override
        public Editor edit() {
            return new Editor() {
                Editor put(Class<?> type, String key, Object value) { if (!frozen) of(type).put(key, value); return this; }
                @Override public Editor putString(String k, String v) { return put(String.class, k, v); }
                @Override public Editor putStringSet(String k, Set<String> v) { return put(Set.class, k, v); }
                @Override public Editor putInt(String k, int v) { return put(Integer.class, k, v); }
                @Override public Editor putLong(String k, long v) { return put(Long.class, k, v); }
                @Override public Editor putFloat(String k, float v) { return put(Float.class, k, v); }
                @Override public Editor putBoolean(String k, boolean v) { return put(Boolean.class, k, v); }
                @Override public Editor remove(String k) { values.values().forEach(m -> m.remove(k)); return this; }
                @Override public Editor clear() { values.clear(); return this; }
                @Override public boolean commit() { return true; }
                @Override public void apply() { }
            };
        }
    }
}
