/* Stand-in for the state a Compose lazy prefetch reads its range from: start gives the first index. */
package unnamed;

public interface RangeSource {
    int start();
}
