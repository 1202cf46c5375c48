/*
 * An ArrayList created empty with the given initial capacity.
 */
package unnamed;

import java.util.ArrayList;

public final class PresizedList extends ArrayList {
    public PresizedList(int i) {
        super(i);
    }
}
