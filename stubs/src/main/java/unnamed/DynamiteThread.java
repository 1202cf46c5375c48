/*
 * Stand-in for the idle loader thread of Play services' dynamite module loader (not in this
 * build): a named thread in the given group that only waits, so it stays alive and its context
 * class loader can be read (SurfingUtils.getDynamiteClassLoader).
 */
package unnamed;

public final class DynamiteThread extends Thread {
    public DynamiteThread(ThreadGroup group, String name) {
        super(group, name);
    }

    @Override
    public void run() {
        synchronized (this) {
            try {
                while (true) {
                    wait();
                }
            } catch (InterruptedException e) {
                // ends the thread
            }
        }
    }
}
