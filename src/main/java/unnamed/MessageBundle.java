/*
 * Holds a protobuf-style message with three repeated message fields (3, 4 and 5), two optional
 * message fields (30 and 32) and extensions, and converts it to and from the wire format. The
 * parsing constructor reads tags until the input ends, growing private lists and merging repeated
 * singular fields, then freezes the lists and keeps the unknown bytes. isInitialized and
 * getSerializedSize memoize their answers in the instance, and writeTo relies on the size pass
 * running first. Fields are written in field-number order, then extensions, then the unknown
 * bytes.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBundle extends ExtensibleMessage {
    public static final ProtoParser PARSER = new ProtoParser((byte) 15);
    public static final MessageBundle DEFAULT_INSTANCE = new MessageBundle();
    /**
     * Tri-state memo: -1 means not yet checked, 0 known incomplete, 1 known complete.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize first computes the size.
     */
    public int memoizedSerializedSize = -1;
    /**
     * Raw bytes of fields this class does not recognise, re-emitted at the end of writeTo.
     */
    public final ByteBlock unknownFields;
    /**
     * These share the immutable empty list until a parse adds an element; parsed lists are wrapped
     * as unmodifiable.
     */
    public List entries;
    public List extras;
    public List links;
    public OptionsProto options;
    public SettingsProto settings;
    /**
     * Bit 1 marks options as present and bit 2 marks settings; only present fields are sized and
     * written, and only a present options is checked.
     */
    public int bitField;

    static {
        // The default instance uses the empty list and the nested defaults, so reading its fields
        // never yields null.
        List list = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.entries = list;
        DEFAULT_INSTANCE.extras = list;
        DEFAULT_INSTANCE.links = list;
        DEFAULT_INSTANCE.options = OptionsProto.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.settings = SettingsProto.DEFAULT_INSTANCE;
    }

    public MessageBundle(CodedInput input, ProtoExtensions extensions) {
        try {
            // Fields start at their defaults, so an input that lacks a field leaves the default in
            // place rather than null.
            List list = Collections.EMPTY_LIST;
            entries = list;
            extras = list;
            links = list;
            options = OptionsProto.DEFAULT_INSTANCE;
            settings = SettingsProto.DEFAULT_INSTANCE;
            ByteBlockOutput unknownFieldsOutput = new ByteBlockOutput();
            CodedOutput unknownFieldsCoded = CodedOutput.newInstance(unknownFieldsOutput, 1);
            boolean done = false;
            // Bits 1, 2 and 4 record which list has been replaced by a private ArrayList, so the
            // first element allocates and later ones append. The finally block uses the same bits
            // to freeze only those lists.
            int mutableBits = 0;
            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 means the end of input.
                            case 0:
                                done = true;
                                break;
                            // A tag is the field number shifted left by 3, OR the wire type: 26 =
                            // 3 << 3 | 2 is field 3, length-delimited, and 34 and 42 are fields 4
                            // and 5 the same way.
                            case 26:
                                if ((mutableBits & 1) != 1) {
                                    entries = new ArrayList<>();
                                    mutableBits |= 1;
                                }
                                entries.add(input.readMessage(FunctionProto.PARSER, extensions));
                                break;
                            case 34:
                                if ((mutableBits & 2) != 2) {
                                    extras = new ArrayList<>();
                                    mutableBits |= 2;
                                }
                                extras.add(input.readMessage(PropertyProto.PARSER, extensions));
                                break;
                            case 42:
                                if ((mutableBits & 4) != 4) {
                                    links = new ArrayList<>();
                                    mutableBits |= 4;
                                }
                                links.add(input.readMessage(ItemProto.PARSER, extensions));
                                break;
                            // 242 = 30 << 3 | 2. If options was already read, the new value is
                            // merged into the earlier one instead of replacing it, so split
                            // occurrences combine.
                            case 242: {
                                OptionsProtoBuilder optionsBuilder = null;
                                if ((bitField & 1) == 1) {
                                    optionsBuilder = OptionsProto.newBuilder(options);
                                }
                                options = (OptionsProto) input.readMessage(OptionsProto.PARSER, extensions);
                                if (optionsBuilder != null) {
                                    optionsBuilder.mergeFrom(options);
                                    options = optionsBuilder.buildPartial();
                                }
                                bitField |= 1;
                                break;
                            }
                            // 258 = 32 << 3 | 2, merged the same way; the builder is seeded with
                            // an empty item list before the earlier settings are merged in.
                            case 258: {
                                SettingsProtoBuilder settingsBuilder = null;
                                if ((bitField & 2) == 2) {
                                    settingsBuilder = new SettingsProtoBuilder((byte) 2);
                                    settingsBuilder.items = Collections.EMPTY_LIST;
                                    settingsBuilder.mergeFrom(settings);
                                }
                                settings = (SettingsProto) input.readMessage(SettingsProto.PARSER, extensions);
                                if (settingsBuilder != null) {
                                    settingsBuilder.mergeFrom(settings);
                                    settings = settingsBuilder.buildPartial();
                                }
                                bitField |= 2;
                                break;
                            }
                            default:
                                // Unrecognised tags are copied into the unknown-field stream, and
                                // a false return ends the loop.
                                if (!parseUnknownField(input, unknownFieldsCoded, extensions, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (ProtoParseException e) {
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        ProtoParseException wrapped = new ProtoParseException(e.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw wrapped;
                    }
                }
            } finally {
                // Runs on success and on failure alike, so even a partial message holds
                // unmodifiable lists and a set unknownFields.
                if ((mutableBits & 1) == 1) {
                    entries = Collections.unmodifiableList(entries);
                }
                if ((mutableBits & 2) == 2) {
                    extras = Collections.unmodifiableList(extras);
                }
                if ((mutableBits & 4) == 4) {
                    links = Collections.unmodifiableList(links);
                }
                try {
                    unknownFieldsCoded.flush();
                } catch (IOException e) {
                } finally {
                    // An error while flushing the unknown fields is ignored, and the final field
                    // is assigned whatever bytes were written.
                    unknownFields = unknownFieldsOutput.toByteBlock();
                }
                makeExtensionsImmutable();
            }
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, letting the checked parse exception escape this
            // constructor.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isInitialized() {
        // A stored answer is returned directly; only the first call walks the nested messages.
        byte initialized = memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // Every element of the three repeated fields must be initialized; among the optional
        // fields only options is checked, and only when it is present.
        for (int i = 0; i < entries.size(); i++) {
            if (!((FunctionProto) entries.get(i)).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i = 0; i < extras.size(); i++) {
            if (!((PropertyProto) extras.get(i)).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i = 0; i < links.size(); i++) {
            if (!((ItemProto) links.get(i)).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if ((bitField & 1) == 1 && !options.isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!extensionsAreInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        // Cached after the first call. Each element counts its tag, its length prefix and its
        // body, and the extension and unknown bytes are added at the end.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < entries.size(); i++) {
            size += CodedOutput.computeMessageSize(3, (ProtoMessage) entries.get(i));
        }
        for (int i = 0; i < extras.size(); i++) {
            size += CodedOutput.computeMessageSize(4, (ProtoMessage) extras.get(i));
        }
        for (int i = 0; i < links.size(); i++) {
            size += CodedOutput.computeMessageSize(5, (ProtoMessage) links.get(i));
        }
        if ((bitField & 1) == 1) {
            size += CodedOutput.computeMessageSize(30, options);
        }
        if ((bitField & 2) == 2) {
            size += CodedOutput.computeMessageSize(32, settings);
        }
        size = extensionsSerializedSize() + size;
        return memoizedSerializedSize = unknownFields.size() + size;
    }

    @Override
    public final ProtoBuilder newBuilderForType() {
        return MessageBundleBuilder.create();
    }

    @Override
    public final ProtoBuilder toBuilder() {
        MessageBundleBuilder builder = MessageBundleBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Called for its effect of filling the memoized sizes before the length-prefixed writes.
        getSerializedSize();
        ExtensionWriter extensionWriter = new ExtensionWriter(this);
        for (int i = 0; i < entries.size(); i++) {
            output.writeMessage(3, (ProtoMessage) entries.get(i));
        }
        for (int i = 0; i < extras.size(); i++) {
            output.writeMessage(4, (ProtoMessage) extras.get(i));
        }
        for (int i = 0; i < links.size(); i++) {
            output.writeMessage(5, (ProtoMessage) links.get(i));
        }
        if ((bitField & 1) == 1) {
            output.writeMessage(30, options);
        }
        if ((bitField & 2) == 2) {
            output.writeMessage(32, settings);
        }
        // Extensions with field numbers below 200 are written after the regular fields.
        extensionWriter.writeUntil(200, output);
        output.writeRawBytes(unknownFields);
    }

    /**
     * Used for the default instance, which has no unknown bytes.
     */
    public MessageBundle() {
        unknownFields = ByteBlock.EMPTY;
    }

    /**
     * Builder path: the unknown bytes come from the builder.
     */
    public MessageBundle(MessageBundleBuilder builder) {
        super(builder);
        unknownFields = builder.unknownFields;
    }

    // Rethrows checked parse errors without declaring them on the constructor.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
