/*
 * Stand-in for the owner of a library's broadcast receiver that AppReceiver's kind 0 serves: a
 * broadcast tells it that what it watches changed, and it reads that state again.
 */
package unnamed;

public interface Refresher {
    void onChange();
}
