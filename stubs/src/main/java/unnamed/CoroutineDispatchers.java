/* Stand-in for kotlinx.coroutines.Dispatchers: DEFAULT is the default dispatcher. */
package unnamed;

public final class CoroutineDispatchers {
    public static final DefaultPoolDispatcher DEFAULT = new DefaultPoolDispatcher();

    private CoroutineDispatchers() {
    }
}
