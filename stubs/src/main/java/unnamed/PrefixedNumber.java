/*
 * Stand-in for kotlin-reflect's FunctionClassKind.KindWithArity (kotlin-reflect is not in the
 * build): a function class family and its arity.
 */
package unnamed;

public final class PrefixedNumber {
    public final NumberPrefix prefix;
    public final int arity;

    public PrefixedNumber(NumberPrefix prefix, int arity) {
        this.prefix = prefix;
        this.arity = arity;
    }
}
