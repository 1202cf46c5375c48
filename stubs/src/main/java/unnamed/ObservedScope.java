/*
 * Stand-in for Compose's RecomposeScopeImpl (runtime internal): a scope that observed a changed
 * value; the collecting branch only gathers them.
 */
package unnamed;

public class ObservedScope {
}
