/*
 * Constant expression holding a long, whose type comes from the LONG kind in the scope's type
 * table and whose text carries a suffix, so 5 prints as 5.toLong().
 */
package unnamed;

public final class LongConstantExpression extends ConstantExpression {
    @Override
    public ArgumentInfo resolveType(ExpressionScope expressionScope) {
        return expressionScope
                .types()
                .forKind(CharKind.LONG);
    }
    public LongConstantExpression(long value) {
        super(value);
    }
    @Override
    public String toString() {
        return ((Number) value).longValue() + ".toLong()";
    }
}
