/*
 * Stand-in for the default type parameter matcher of kotlin-reflect's structural equality
 * (kotlin-reflect is not in the build): DEFAULT matches no two distinct parameters.
 */
package unnamed;

public final class TypeSubstitutor {
    public static final PairFunction DEFAULT = (first, second) -> Boolean.FALSE;

    private TypeSubstitutor() {
    }
}
