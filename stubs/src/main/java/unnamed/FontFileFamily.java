/* Stand-in for FontResourcesParserCompat.FontFamilyFilesResourceEntry, built from the real entries. */
package unnamed;

import androidx.core.content.res.FontResourcesParserCompat;

public final class FontFileFamily extends FontFamilyEntry {
    public FontFileFamily(FontFileEntry[] fonts) {
        super(new FontResourcesParserCompat.FontFamilyFilesResourceEntry(entries(fonts)));
    }

    private static FontResourcesParserCompat.FontFileResourceEntry[] entries(FontFileEntry[] fonts) {
        FontResourcesParserCompat.FontFileResourceEntry[] entries =
                new FontResourcesParserCompat.FontFileResourceEntry[fonts.length];
        for (int i = 0; i < fonts.length; i++) {
            entries[i] = fonts[i].entry;
        }
        return entries;
    }
}
