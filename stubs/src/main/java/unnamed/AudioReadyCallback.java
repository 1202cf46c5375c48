/*
 * Stand-in for the waiter of media3's AudioManagerCompat initialisation (its ConditionVariable):
 * onReady is its open, once the AudioManager is set.
 */
package unnamed;

public interface AudioReadyCallback {
    void onReady();
}
