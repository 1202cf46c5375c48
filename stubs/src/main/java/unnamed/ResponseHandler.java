/*
 * Stand-in for the library interface of WrapperAdapter's getAdapter, onResume and onPause (the
 * shrinker merged a library class into WrapperAdapter; nothing in the tree calls these, so the real
 * interface is not known): its host is told when it resumes and pauses, and asked for its adapter.
 */
package unnamed;

public interface ResponseHandler {
    ContentAdapter getAdapter();

    void onResume();

    void onPause();
}
