/*
 * Immutable record of a label, a character symbol, a flag byte and an index. The int arguments are
 * narrowed, so symbol keeps its low 16 bits and flags its low 8 bits; for example, 0x1FF becomes
 * -1. The index defaults to -1.
 */
package unnamed;

public final class ParsedEntry {
    public final String label;
    public final char symbol;
    public final byte flags;
    public final int index;

    public ParsedEntry(String label, int symbol, int flags) {
        this.label = label;
        this.symbol = (char) symbol;
        this.flags = (byte) flags;
        this.index = -1;
    }

    public ParsedEntry(String label, int symbol, int flags, int index) {
        this.label = label;
        this.symbol = (char) symbol;
        this.flags = (byte) flags;
        this.index = index;
    }
}
