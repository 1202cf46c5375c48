/*
 * Parses one length-prefixed protobuf message from a byte stream. parseFrom reads a varint length
 * and wraps the stream and that length in a CodedInput. It then passes that input to
 * createMessage, which picks the message class from the type byte fixed at construction. After the
 * message is built, the parser checks that the input ended cleanly and that required fields are
 * set, attaching the partial message to any ParseException2. Every throwable is rethrown unchanged
 * through sneakyThrow.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public final class ProtoParser {
    public final byte type;

    static {
        // Reading this field makes sure ExtensionTable is initialized before any parsing.
        int loadMarker = ExtensionTable.loadMarker;
    }

    /**
     * The type byte alone decides which message class createMessage builds for every later parse.
     */
    public ProtoParser(byte id) {
        type = id;
    }

    /**
     * Each type byte maps to one message class, and any value outside 0..27 falls through to
     * DefaultProto. Some constructors also take the extension registry; others take only the
     * input.
     */
    public Object createMessage(CodedInput input, ExtensionTable registry) {
        return switch (type) {
            case 0 -> new FirstOption(input);
            case 1 -> new JvmMemberSignature(input);
            case 2 -> new PropertyJvmExtension(input, registry);
            case 3 -> new ClassDataParser(input, registry);
            case 4 -> new PackageProto(input);
            case 5 -> new ClassProto(input, registry);
            case 6 -> new EnumEntryProto(input, registry);
            case 7 -> new FieldProto(input, registry);
            case 8 -> new ClassAnnotations(input, registry);
            case 9 -> new ConstructorProto(input, registry);
            case 10 -> new MethodProto(input, registry);
            case 11 -> new ParameterProto(input, registry);
            case 12 -> new TypeAliasProto(input, registry);
            case 13 -> new ValueProto(input, registry);
            case 14 -> new FunctionProto(input, registry);
            case 15 -> new MessageBundle(input, registry);
            case 16 -> new BitFieldProto(input, registry);
            case 17 -> new PropertyProto(input, registry);
            case 18 -> new PropertyAccessorProto(input, registry);
            case 19 -> new StringTableProto(input);
            case 20 -> new QualifiedNameProto(input);
            case 21 -> new TypeProto(input, registry);
            case 22 -> new TypeTableProto(input, registry);
            case 23 -> new RequirementTableProto(input, registry);
            case 24 -> new VersionRequirementProto(input, registry);
            case 25 -> new ContractProto(input, registry);
            case 26 -> new ValueParameterProto(input, registry);
            case 27 -> new StringListProto(input);
            default -> new DefaultProto(input, registry);
        };
    }

    public final Message2 parseFrom(ByteArrayInputStream stream, ExtensionTable registry) {
        try {
            int next;
            Message2 message = null;
            // Reads the varint length prefix; any failure while reading it is reported as a ParseException2.
            try {
                next = stream.read();
                // If the first byte has its high bit clear, it is the whole length (0..127); -1
                // means the stream was already empty. If the high bit is set, its low seven bits
                // start the value and later bytes add seven bits each. For example, bytes 0xAC
                // 0x02 give 44 + (2 << 7) = 300.
                if (next != -1 && (next & 0x80) != 0) {
                    int consumed;
                    int shift = 7;
                    next &= 0x7F;
                    boolean complete = false;
                    // Up to four more bytes fill bits 7 and up. At a shift of 28, bits that land
                    // beyond the int's width are dropped by Java's shift.
                    while (shift < 32) {
                        consumed = stream.read();
                        if (consumed == -1) {
                            throw ParseException2.truncatedMessage();
                        }
                        next |= (consumed & 0x7F) << shift;
                        if ((consumed & 0x80) == 0) {
                            complete = true;
                            break;
                        }
                        shift += 7;
                    }
                    if (!complete) {
                        // If the length still continues after five bytes, up to five more bytes
                        // are read and discarded, covering a ten-byte 64-bit varint. Their bits
                        // are not added to the length.
                        while (shift < 64) {
                            consumed = stream.read();
                            if (consumed == -1) {
                                throw ParseException2.truncatedMessage();
                            }
                            if ((consumed & 0x80) == 0) {
                                complete = true;
                                break;
                            }
                            shift += 7;
                        }
                        if (!complete) {
                            // Reached when all ten bytes had the continuation bit set.
                            throw new ParseException2("CodedInputStream encountered a malformed varint.");
                        }
                    }
                }
            } catch (IOException e) {
                throw new ParseException2(e.getMessage());
            }
            // An empty stream skips parsing, and the method returns null instead of a message.
            if (next != -1) {
                CodedInput coded = new CodedInput(new StreamInput(stream, next));
                message = (Message2) createMessage(coded, registry);
                try {
                    // Requires that parsing stopped at end of input (tag 0). On failure, the
                    // partly built message travels on the exception.
                    coded.checkLastTagWas(0);
                } catch (ParseException2 e) {
                    e.unfinishedMessage = message;
                    throw e;
                }
            }
            // A message missing required fields is rejected, again carrying the partial message.
            if (message != null && !message.isInitialized()) {
                ParseException2 malformed = new ParseException2(new DefaultErrorMessage().getMessage());
                malformed.unfinishedMessage = message;
                throw malformed;
            }
            return message;
        } catch (Throwable thrown) {
            // Catches everything, including the ParseException2 thrown above, and rethrows the
            // same object without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T only satisfies the compiler, which lets checked exceptions leave
        // without a throws clause.
        throw (T) thrown;
    }
}
