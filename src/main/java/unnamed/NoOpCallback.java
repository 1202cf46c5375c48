/*
 * Implements Callback and declares no members of its own.
 */
package unnamed;

public final class NoOpCallback implements Callback {
}
