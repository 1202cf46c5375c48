/*
 * Stand-in for protobuf's ExtensionRegistryLite (protobuf is not in the build): the extensions a
 * message may be parsed with; none are registered here.
 */
package unnamed;

public class ExtensionLookup {
    public ExtensionLookup() {
    }
}
