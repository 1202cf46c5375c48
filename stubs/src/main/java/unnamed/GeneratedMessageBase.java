/*
 * Stand-in for protobuf-lite's GeneratedMessageLite (protobuf is not in the build): a message keeps
 * its default instance per class, and dynamicMethod answers the message's own parts by protobuf's
 * MethodToInvoke number (4 a new mutable message, 5 a new builder, 6 the default instance).
 * Field decoding, schema-driven in protobuf, is not part of this stand-in: parsing reads the
 * input and accepts only an empty message, which has the defaults; other input fails.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageBase {
    private static final ConcurrentHashMap<Class, GeneratedMessageBase> DEFAULTS = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class type, GeneratedMessageBase instance) {
        DEFAULTS.put(type, instance);
    }

    public static GeneratedMessageBase getDefaultInstanceFor(Class type) {
        return DEFAULTS.get(type);
    }

    public static GeneratedMessageBase parsePartialFrom(GeneratedMessageBase defaultInstance, InputDecoder input,
            ExtensionLookup extensions) throws ProtoParseException {
        GeneratedMessageBase message = (GeneratedMessageBase) defaultInstance.dynamicMethod(4);
        try {
            if (!input.isAtEnd()) {
                throw new ProtoParseException("Protocol message fields can't be decoded here.");
            }
        } catch (IOException e) {
            ProtoParseException wrapped = new ProtoParseException(e.getMessage());
            wrapped.initCause(e);
            throw wrapped;
        }
        return message;
    }

    /** Lite messages here have no required fields, so every message is initialized. */
    public static GeneratedMessageBase checkInitialized(GeneratedMessageBase message) {
        return message;
    }

    public final Object createBuilder() {
        return dynamicMethod(5);
    }

    public abstract Object dynamicMethod(int method);
}
