/*
 * Stand-in for protobuf's RawMessageInfo (protobuf is not in the build): a message's default
 * instance with its encoded field layout and the objects that layout names.
 */
package unnamed;

public final class SchemaInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public SchemaInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
