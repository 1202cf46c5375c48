/*
 * Stand-in for the dispatch state of Compose's pointer interop filter (PointerInteropFilter's
 * DispatchToViewState): Unknown before a gesture, then whether its events go to the view.
 */
package unnamed;

public enum DispatchMode {
    Unknown,
    Dispatching,
    NotDispatching
}
