/*
 * Stand-in for FontResourcesParserCompat.ProviderResourceEntry: this core's entry takes one
 * request and one fallback, so the first two queries are handed on.
 */
package unnamed;

import androidx.core.content.res.FontResourcesParserCompat;

import java.util.List;

public final class ProviderFontFamily extends FontFamilyEntry {
    public ProviderFontFamily(List queries, int fetchStrategy, int timeout, String systemFontFamilyName) {
        super(new FontResourcesParserCompat.ProviderResourceEntry(((ProviderFontQuery) queries.get(0)).request,
                queries.size() > 1 ? ((ProviderFontQuery) queries.get(1)).request : null,
                fetchStrategy, timeout, systemFontFamilyName));
    }
}
