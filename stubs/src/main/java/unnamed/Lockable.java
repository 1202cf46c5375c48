/*
 * Stand-in for kotlin-reflect's SimpleLock (kotlin-reflect is not in the build): the lock a
 * storage manager takes around a computation.
 */
package unnamed;

public interface Lockable {
    void lock();

    void unlock();
}
