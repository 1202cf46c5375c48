/*
 * Stand-in for kotlin-reflect's FunctionClassKind (kotlin-reflect is not in the build): the
 * function class families, each named by a package and a class name prefix that an arity follows.
 */
package unnamed;

public enum NumberPrefix {
    FUNCTION(new PrefixKind("kotlin"), "Function"),
    SUSPEND_FUNCTION(new PrefixKind("kotlin.coroutines"), "SuspendFunction"),
    K_FUNCTION(new PrefixKind("kotlin.reflect"), "KFunction"),
    K_SUSPEND_FUNCTION(new PrefixKind("kotlin.reflect"), "KSuspendFunction");

    public final PrefixKind kind;
    public final String prefix;

    NumberPrefix(PrefixKind kind, String prefix) {
        this.kind = kind;
        this.prefix = prefix;
    }
}
