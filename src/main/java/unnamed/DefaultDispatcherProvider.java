/*
 * Supplies one DefaultDispatcher, created with the instance and returned on every call.
 */
package unnamed;

public final class DefaultDispatcherProvider extends BaseLineParser {
    @Override
    public final DispatcherBase getDispatcher() {
        return this.dispatcher;
    }

    public final DefaultDispatcher dispatcher = new DefaultDispatcher();
}
