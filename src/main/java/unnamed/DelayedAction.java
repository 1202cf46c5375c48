/*
 * An action posted to run later that a shared flag can call off: TaskRunnable2's default kind
 * runs it only while its one-element flag is still false.
 */
package unnamed;

public interface DelayedAction extends Runnable {
}
