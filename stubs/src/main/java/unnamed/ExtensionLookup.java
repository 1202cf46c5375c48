/*
 * Stand-in for protobuf's ExtensionRegistryLite (protobuf is not in the build): the extensions a
 * message may be parsed with; none are registered here. throwOnFailure is Kotlin's
 * Result.throwOnFailure, which the shrunk build merged in: it rethrows a failed result's exception.
 */
package unnamed;

public class ExtensionLookup {
    public ExtensionLookup() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
