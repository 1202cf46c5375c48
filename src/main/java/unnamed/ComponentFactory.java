/*
 * Single-method factory that makes a NodeVisitor from a context and options.
 */
package unnamed;

public interface ComponentFactory {
    NodeVisitor create(ComponentContext componentContext, ComponentOptions componentOptions);
}
