/* Stand-in for Compose's PointerInteropFilter as its touch handler reads it: dispatchState says whether a gesture is dispatched to the view. */
package unnamed;

public class TouchDispatchState {
    public DispatchMode dispatchState = DispatchMode.Unknown;
}
