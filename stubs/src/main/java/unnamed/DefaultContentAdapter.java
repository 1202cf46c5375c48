/*
 * Stand-in for the library class of the ContentAdapter that WrapperAdapter keeps as its target
 * and getAdapter hands out (the real class is not known; see ContentAdapter). The callers only
 * name it.
 */
package unnamed;

public class DefaultContentAdapter implements ContentAdapter {
}
