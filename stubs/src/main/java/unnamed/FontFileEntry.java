/*
 * Stand-in for FontResourcesParserCompat.FontFileResourceEntry: entry is the real one. The parser
 * keeps no file name, so none is handed on.
 */
package unnamed;

import androidx.core.content.res.FontResourcesParserCompat;

public final class FontFileEntry {
    public final FontResourcesParserCompat.FontFileResourceEntry entry;

    public FontFileEntry(int weight, boolean italic, String variationSettings, int ttcIndex, int resourceId) {
        this.entry = new FontResourcesParserCompat.FontFileResourceEntry(null, weight, italic, variationSettings,
                ttcIndex, resourceId);
    }
}
