/*
 * Collects tag, key and value entries: callers fill the pending fields, then flushEntry normalizes
 * them, adds one TextRunEntry to entries and clears them for the next one.
 */
package unnamed;

import java.util.ArrayList;

public final class TextRunBuilder {
    public int nestingLevel;
    public final StringBuilder buffer;
    public final ArrayList entries;
    public boolean hasPending;
    public StringBuilder pendingBuilder;
    public String pendingTag;
    public String pendingKey;
    public char pendingDelimiter;
    public StringBuilder pendingValue;

    public TextRunBuilder() {
        super();
        this.nestingLevel = 1;
        this.buffer = new StringBuilder();
        this.entries = new ArrayList();
        this.hasPending = false;
    }

    public final void flushEntry() {
        // Returns early when nothing is pending, so repeated calls add nothing.
        if(!this.hasPending) {
            return;
        }

        String key = TextNormalizer.normalize(this.pendingKey);
        StringBuilder valueBuilder = this.pendingValue;
        // A missing value stays null instead of being normalized.
        String value = valueBuilder == null ? null : TextNormalizer.normalize(valueBuilder.toString());
        String tag = this.pendingTag;
        TextRunEntry entry = new TextRunEntry();
        entry.tag = tag;
        entry.key = key;
        entry.value = value;

        this.entries.add(entry);
        // All pending fields except pendingDelimiter are cleared; buffer and nestingLevel are left
        // untouched.
        this.pendingBuilder = null;
        this.hasPending = false;
        this.pendingTag = null;
        this.pendingKey = null;
        this.pendingValue = null;
    }
}
