/*
 * Something held while a task runs and given back afterwards.
 */
package unnamed;

public interface ResourceHolder {
    void release();
}
