/*
 * Gives every implementer the DEFAULT decoder factory unless it overrides this method.
 */
package unnamed;

public interface ScopedProvider extends ScopeElement {
    default MetadataDecoderFactory decoderFactory() {
        return MetadataDecoderFactory.DEFAULT;
    }
}
