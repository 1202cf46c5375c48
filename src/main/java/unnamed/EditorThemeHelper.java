/*
 * Process-wide TextMate theme state of the config editor: whether the two themes were registered,
 * the current-line color taken from the active scheme (setEditable switches color 7 between it
 * and zero), the registration of a theme file and the editor colors a TextMate theme does not set.
 */
package unnamed;

import io.github.rosemoe.sora.langs.textmate.TextMateColorScheme;
import io.github.rosemoe.sora.langs.textmate.registry.FileProviderRegistry;
import io.github.rosemoe.sora.langs.textmate.registry.ThemeRegistry;
import io.github.rosemoe.sora.langs.textmate.registry.model.ThemeModel;
import io.github.rosemoe.sora.widget.schemes.EditorColorScheme;

import org.eclipse.tm4e.core.registry.IThemeSource;

import java.io.InputStream;

public final class EditorThemeHelper {
    public static boolean themeLoaded;
    public static int currentLineColor;

    private EditorThemeHelper() {
    }

    /**
     * Loads the theme file at path (an asset path resolved through FileProviderRegistry) under the
     * file's base name, e.g. "textmate/dark.json" is registered as "dark". Throws when the file
     * is missing or not a theme.
     */
    public static void registerTheme(ThemeRegistry registry, String path, boolean dark) throws Exception {
        InputStream stream = FileProviderRegistry.getInstance().tryGetInputStream(path);
        if (stream == null) {
            throw new IllegalStateException("theme not found: " + path);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        ThemeModel model = new ThemeModel(IThemeSource.fromInputStream(stream, path, null), name);
        model.setDark(dark);
        registry.loadTheme(model);
    }

    /**
     * Gutter, divider and scroll bar colors that TextMate themes leave out, chosen per mode so the
     * line numbers stay readable on either background.
     */
    public static void applyThemeExtras(TextMateColorScheme scheme, boolean dark) {
        int background = scheme.getColor(EditorColorScheme.WHOLE_BACKGROUND);
        scheme.setColor(EditorColorScheme.LINE_NUMBER_BACKGROUND, background);
        scheme.setColor(EditorColorScheme.LINE_NUMBER_PANEL, background);
        scheme.setColor(EditorColorScheme.LINE_DIVIDER, dark ? 0x1FFFFFFF : 0x1F000000);
        scheme.setColor(EditorColorScheme.LINE_NUMBER, dark ? 0xFF6E7681 : 0xFF9AA0A6);
        scheme.setColor(EditorColorScheme.LINE_NUMBER_CURRENT, dark ? 0xFFE6EDF3 : 0xFF202124);
        scheme.setColor(EditorColorScheme.SCROLL_BAR_THUMB, dark ? 0x33FFFFFF : 0x33000000);
        scheme.setColor(EditorColorScheme.SCROLL_BAR_THUMB_PRESSED, dark ? 0x66FFFFFF : 0x66000000);
    }
}
