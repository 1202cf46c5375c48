/*
 * Wraps a single ModelData reference that is fixed at construction.
 */
package unnamed;

public final class ModelHolder3 {
    public final ModelData model;

    public ModelHolder3(ModelData model) {
        this.model = model;
    }
}
