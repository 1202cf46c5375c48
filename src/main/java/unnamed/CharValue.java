/*
 * Constant expression holding a Character, printed as its hex code plus a readable form and typed
 * as the char primitive.
 */
package unnamed;

public final class CharValue extends ConstantExpression {
    public CharValue(Object value) {
        super(value);
    }

    @Override
    public final String toString() {
        Object value = this.value;
        char charValue = ((Character) value).charValue();
        String s = charValue == '\b' ? "\\b"
                : charValue == '\t' ? "\\t"
                : charValue == '\n' ? "\\n"
                : charValue == '\f' ? "\\f"
                : charValue == '\r' ? "\\r"
                : switch (Character.getType(charValue)) {
            case Character.UNASSIGNED,
                    Character.LINE_SEPARATOR,
                    Character.PARAGRAPH_SEPARATOR,
                    Character.CONTROL,
                    Character.FORMAT,
                    Character.PRIVATE_USE,
                    Character.SURROGATE -> "?";
            default -> String.valueOf(charValue);
        };

        return String.format("\\u%04X ('%s')", (int) charValue, s);
    }

    @Override
    public final ArgumentInfo resolveType(ExpressionScope scope) {
        return scope.getBuiltins().getPrimitive(CharKind.CHAR);
    }
}
