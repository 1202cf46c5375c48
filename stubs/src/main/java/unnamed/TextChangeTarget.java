/*
 * Stand-in for the library input that SearchTextWatcher's kind 1 serves (a library class the
 * shrinker merged into the app's shared text watcher; nothing in the tree builds that kind, so the
 * real class is not known): its handler is told before and after each change of the text.
 */
package unnamed;

public interface TextChangeTarget {
    Handler getHandler();

    interface Handler {
        void beforeChange();

        void afterChange();
    }
}
