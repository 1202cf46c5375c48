/*
 * Holds one Config reference, fixed at construction, and nothing else.
 */
package unnamed;

public final class ModelHolder {
    public final Config delegate;

    public ModelHolder(Config delegate) {
        this.delegate = delegate;
    }
}
