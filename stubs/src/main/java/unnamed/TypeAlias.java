/*
 * Stand-in for a kotlin-reflect descriptor whose elements a depth-first walk visits next
 * (kotlin-reflect is not in the build).
 */
package unnamed;

import java.util.Collection;

public interface TypeAlias {
    Collection getElements();
}
