/*
 * Stand-in for the lambda that gives a lazy layout its item provider (Compose's
 * LazyLayoutItemProvider factory); the callers only keep it.
 */
package unnamed;

public interface ItemProviderSource {
}
