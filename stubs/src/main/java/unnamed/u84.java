/*
 * Stand-in for javax.inject.Provider / dagger's Provider as the recovered code uses it: get()
 * supplies a value.
 */
package unnamed;

public interface u84 {
    Object get();
}
