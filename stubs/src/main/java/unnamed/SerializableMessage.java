/*
 * Stand-in for protobuf's AbstractMessageLite (the shaded protobuf is not in the build): its
 * serialized size as the schema computes it.
 */
package unnamed;

public interface SerializableMessage {
    int serializedSize(MessageSchema schema);
}
