/*
 * Stand-in for the d1/d2 array visitors of kotlin-reflect's ReadKotlinClassHeaderAnnotationVisitor
 * (kotlin-reflect is not in the build): kind 0 is the d1 visitor, kind 1 the d2 visitor of owner.
 */
package unnamed;

public final class HeaderArrayVisitor implements ArrayVisitor {
    public final WrapperAdapter owner;
    public final byte kind;

    public HeaderArrayVisitor(WrapperAdapter owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
