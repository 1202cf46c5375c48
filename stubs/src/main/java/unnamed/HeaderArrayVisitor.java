/*
 * Stand-in for the d1/d2 array visitors of kotlin-reflect's ReadKotlinClassHeaderAnnotationVisitor
 * (kotlin-reflect is not in the build): kind 0 gathers d1 strings, kind 1 d2 strings.
 */
package unnamed;

import java.util.ArrayList;

public final class HeaderArrayVisitor implements ArrayVisitor {
    public final WrapperAdapter owner;
    public final byte kind;
    public final ArrayList strings = new ArrayList();

    public HeaderArrayVisitor(WrapperAdapter owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void visit(Object value) {
        if (value instanceof String) {
            strings.add(value);
        }
    }

    @Override
    public final void visitEnd() {
    }
}
