/*
 * Stand-in for the library type that WrapperAdapter.getAdapter hands out (the shrinker merged the
 * class that owns it into WrapperAdapter; nothing in the tree calls getAdapter, so the real type is
 * not known). The callers only name it.
 */
package unnamed;

public interface ContentAdapter {
}
