/*
 * Stand-in for the library input that SearchTextWatcher's kind 0 refreshes after each edit (a
 * library class the shrinker merged into the app's shared text watcher; nothing in the tree builds
 * that kind, so the real class is not known): refresh brings its state up to date with the text.
 */
package unnamed;

public interface InputForm {
    void refresh();
}
