/*
 * Stand-in for kotlin-reflect's ProtoBuf.Modality (kotlin-reflect is not in the build): the
 * modality of a declaration as the metadata stores it, in that enum's order.
 */
package unnamed;

public enum VarianceKind {
    FINAL,
    OPEN,
    ABSTRACT,
    SEALED
}
