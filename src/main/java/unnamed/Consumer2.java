package unnamed;

/**
 * Takes one value. CallbackAdapter hands it to a StateUpdater as a StateEvent; TaskRunnable2 and
 * ThemedContentLambda pass it results and remembered values.
 */
public interface Consumer2 {
    void accept(Object value);
}
