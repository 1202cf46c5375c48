/*
 * Stand-in for kotlin-reflect's ReadKotlinClassHeaderAnnotationVisitor state (kotlin-reflect is
 * not in the build): the @Metadata fields read so far.
 */
package unnamed;

public final class MutableSettings {
    public HeaderKind kind;
    public int[] metadataVersion;
    public String extraString;
    public Integer extraInt;
}
