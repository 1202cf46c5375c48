/*
 * An object used only for its monitor, so a job can wait until whoever holds it lets go.
 */
package unnamed;

public final class MonitorLock {
}
