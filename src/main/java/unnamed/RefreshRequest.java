package unnamed;

/** A refresh asked of a view, carrying the callback that performs it (a RefreshCallback). */
public final class RefreshRequest {
    public final Object callback;

    public RefreshRequest(Object callback) {
        this.callback = callback;
    }
}
