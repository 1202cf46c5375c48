package com.github.lanvadex.feature.clashconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.github.lanvadex.R;
import com.github.lanvadex.ui.ExtraActivity;

import io.github.rosemoe.sora.event.ContentChangeEvent;
import io.github.rosemoe.sora.langs.textmate.TextMateColorScheme;
import io.github.rosemoe.sora.langs.textmate.TextMateLanguage;
import io.github.rosemoe.sora.langs.textmate.registry.FileProviderRegistry;
import io.github.rosemoe.sora.langs.textmate.registry.GrammarRegistry;
import io.github.rosemoe.sora.langs.textmate.registry.ThemeRegistry;
import io.github.rosemoe.sora.langs.textmate.registry.provider.AssetsFileResolver;
import io.github.rosemoe.sora.widget.schemes.EditorColorScheme;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.EditorThemeHelper;

/** Page 18's editor view and the TextMate files it loads, as far as they run before the page joins. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConfigEditorPageTest {

    @Test
    public void editorLayoutInflatesAndMarksChangedLineNumbers() {
        ExtraActivity activity = Robolectric.buildActivity(ExtraActivity.class).setup().get();
        activity.setupLayout(R.layout.layout_config_editor, "", null);
        ConfigCodeEditor editor = activity.findViewById(R.id.config_editor);
        assertNotNull(editor);

        editor.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        editor.layout(0, 0, 600, 400);
        AtomicInteger edits = new AtomicInteger();
        editor.subscribeAlways(ContentChangeEvent.class, (event, unsubscribe) -> edits.incrementAndGet());
        editor.setText("a: 1\nb: 2\n");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, editor.getLineCount());
        assertTrue(edits.get() > 0);

        // Line 1 (zero-based) is changed: its line number cell is filled with the changed color.
        int changed = 0xFF00FF00;
        editor.setChangedLineNumberColor(changed);
        editor.setChangedLineNumberTextColor(0xFF000000);
        editor.setChangedLines(Collections.singleton(1));
        Bitmap bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        editor.draw(new Canvas(bitmap));
        int rowHeight = editor.getRowHeight();
        assertEquals(changed, bitmap.getPixel(1, rowHeight + rowHeight / 2));
        assertTrue(bitmap.getPixel(1, rowHeight / 2) != changed);
    }

    @Test
    public void shippedGrammarAndThemesLoad() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FileProviderRegistry.getInstance().addFileProvider(new AssetsFileResolver(context.getAssets()));
        ThemeRegistry registry = ThemeRegistry.getInstance();
        EditorThemeHelper.registerTheme(registry, "textmate/dark.json", true);
        EditorThemeHelper.registerTheme(registry, "textmate/light.json", false);
        GrammarRegistry.getInstance().loadGrammars("textmate/languages.json");
        assertNotNull(TextMateLanguage.create("source.yaml", true));

        // A TextMate scheme takes its theme's colors once an editor uses it.
        ConfigCodeEditor editor = new ConfigCodeEditor(context);
        assertTrue(registry.setTheme("light"));
        TextMateColorScheme light = TextMateColorScheme.create(registry);
        editor.setColorScheme(light);
        assertEquals(0xFFFFFFFF, light.getColor(EditorColorScheme.WHOLE_BACKGROUND));
        assertTrue(registry.setTheme("dark"));
        TextMateColorScheme dark = TextMateColorScheme.create(registry);
        editor.setColorScheme(dark);
        assertEquals(0xFF1E1F22, dark.getColor(EditorColorScheme.WHOLE_BACKGROUND));
        assertEquals(0xFF6E7681, dark.getColor(EditorColorScheme.LINE_NUMBER));
    }
}
