/*
 * Stand-in for javax.inject.Provider / dagger's Provider as the recovered code uses it (a second
 * such type beside Provider): get() supplies a value.
 */
package unnamed;

public interface InjectProvider {
    Object get();
}
