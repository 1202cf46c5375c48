/*
 * Collects headers as one flat list of alternating name and value strings and turns that list into
 * a Headers object in build.
 */
package unnamed;

import java.util.ArrayList;

public final class HeaderBuilder {
	
	public final ArrayList entries;

    public HeaderBuilder(byte q) {
		// A q of 1 starts with the default capacity; any other value preallocates 20 slots.
		switch (q) {
        	case 1:
			entries = new ArrayList();
			return;
			default:
			entries = new ArrayList(20);
			return;
		}
    }

    public void removeIgnoreCase(String key) {
        for (int i = 0; i < entries.size(); i += 2) {
            if (key.equalsIgnoreCase((String) entries.get(i))) {
                // The first remove drops the name, and the value then shifts into slot i, so a
                // second remove at i drops it. Stepping i back by 2 rechecks the pair that moved
                // into this slot.
                entries.remove(i);
                entries.remove(i);
                i -= 2;
            }
        }
	}

    public Headers build() {
        return new Headers(((String[]) entries.toArray(new String[0])));
    }
}
