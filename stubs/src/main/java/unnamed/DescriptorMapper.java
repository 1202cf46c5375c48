/*
 * Stand-in for the kotlin-reflect mapper that MultiAdapter's neighbour walk hands each supertype
 * class to (kotlin-reflect is not in the build): mapClass gives the entry for a class, or null to
 * skip it.
 */
package unnamed;

public interface DescriptorMapper {
    ResultEntry mapClass(FunctionMarker classDescriptor);
}
