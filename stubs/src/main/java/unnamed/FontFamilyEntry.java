/*
 * Stand-in for androidx.core.content.res.FontResourcesParserCompat.FamilyResourceEntry: entry is
 * the real one.
 */
package unnamed;

import androidx.core.content.res.FontResourcesParserCompat;

public abstract class FontFamilyEntry {
    public final FontResourcesParserCompat.FamilyResourceEntry entry;

    protected FontFamilyEntry(FontResourcesParserCompat.FamilyResourceEntry entry) {
        this.entry = entry;
    }
}
