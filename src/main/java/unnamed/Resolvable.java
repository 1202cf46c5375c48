/*
 * An annotatable element with a name, visitor-based evaluation that takes extra data, and resolved
 * and unwrapped forms.
 */
package unnamed;

public interface Resolvable extends Annotatable {
    Name getName();
    Object evaluate(ElementVisitor visitor, Object data);
    Resolvable resolve();
    Resolvable unwrap();
}
