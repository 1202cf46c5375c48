/*
 * Stand-in for kotlin-reflect's OverridingUtil as equality checks it (kotlin-reflect is not in
 * the build): check answers whether the first declaration overrides the second, status 1 when it
 * does. Here that holds when both have the same name and the same container.
 */
package unnamed;

import java.util.Objects;

public final class SubtypeChecker {
    public final TypeCheckState state;

    public SubtypeChecker(TypeCheckState state) {
        this.state = state;
    }

    public final Outcome check(ClassifierType superMember, ClassifierType subMember, Object subClass, boolean checkReturnType) {
        boolean same = Objects.equals(superMember.getName(), subMember.getName())
                && Objects.equals(superMember.unwrap(), subMember.unwrap());
        return new Outcome(same ? 1 : 2);
    }

    /** The result of a check: 1 overridable, 2 incompatible. */
    public static final class Outcome {
        private final int status;

        public Outcome(int status) {
            this.status = status;
        }

        public final int status() {
            return status;
        }
    }
}
