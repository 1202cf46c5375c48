/* Stand-in for the state a Compose lazy prefetch reads its range from: start gives the first index,
 * scrollToItem moves it to an index (a source that cannot move keeps its place). */
package unnamed;

public interface RangeSource {
    int start();

    default Object scrollToItem(int index, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
