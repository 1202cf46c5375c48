/*
 * ValueListener whose dispose does nothing, for when nothing needs releasing.
 */
package unnamed;

public final class EmptyDisposable implements ValueListener {
    @Override
    public final void dispose() {
    }
}
