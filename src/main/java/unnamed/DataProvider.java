/*
 * A source that exposes a DataFlow and a load taking a transform and a callback.
 */
package unnamed;

public interface DataProvider {
    DataFlow getData();

    Object load(UpdateFunction transform, ResultCallback callback);
}
