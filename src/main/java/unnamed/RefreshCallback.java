package unnamed;

/** Called when a view asks for its data again. */
public interface RefreshCallback {
    void onRefresh();
}
