/*
 * Stand-in for kotlin-reflect's DescriptorKindFilter (kotlin-reflect is not in the build): the
 * kinds of declaration a scope query asks for; OwnerType.findMatches only takes one.
 */
package unnamed;

public final class KindFilter {
    public final int kindMask;

    public KindFilter(int kindMask) {
        this.kindMask = kindMask;
    }
}
