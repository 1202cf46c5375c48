/*
 * Stand-in for a kotlin-reflect descriptor whose elements a depth-first walk visits next
 * (kotlin-reflect is not in the build). As a callable member (CallableMemberDescriptor), kindCode
 * is its kind (2 a fake override), overridden the members it overrides and original the member it
 * was copied from.
 */
package unnamed;

import java.util.Collection;

public interface TypeAlias {
    Collection getElements();

    int kindCode();

    Collection overridden();

    TypeAlias original();
}
