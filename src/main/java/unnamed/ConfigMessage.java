/*
 * Message whose optional fields record their presence in bits 1, 2, 4 and 8 of bitField0_. Getters
 * return defaults when a field is unset, and dynamicMethod serves the runtime's requests.
 */
package unnamed;

public final class ConfigMessage extends LiteMessage {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private int bitField0_;
    private ProtoRecord config_;
    private MetadataMessage metadata_;

    private boolean flag_;

    private String name_ = "";

    static {
        // Registers the shared default instance so the message runtime can look it up by class.
        LiteMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return name_;
    }

    public final void setName(String value) {
        // Setting bit 8 makes hasName report true whatever value was set.
        bitField0_ |= 8;
        name_ = value;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The method code is shifted down by one. Codes 3 to 7 return schema info, a new instance,
        // a builder, the default instance and the parser, and any other code returns null.
        int i = method - 1;
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        if (i != 6) {
                            return null;
                        }
                        return parserFor(ConfigMessage.class);
                    } else {
                        return DEFAULT_INSTANCE;
                    }
                } else {
                    return new ConfigMessageBuilder(DEFAULT_INSTANCE);
                }
            } else {
                return new ConfigMessage();
            }
        } else {
            Object[] objects = {"", "", "", "", ""};
            ConfigMessage instance = DEFAULT_INSTANCE;
            return new MessageSchemaInfo(instance, "", objects);
        }
    }

    public final boolean hasConfig() {
        return (bitField0_ & 1) != 0;
    }

    public final ProtoRecord getConfig() {
        ProtoRecord result = config_;
        // An unset config reads as ProtoRecord's default instance, so callers need hasConfig to
        // tell unset from default.
        return result == null ? ProtoRecord.getDefaultInstance() : result;
    }

    public final boolean hasMetadata() {
        return (bitField0_ & 2) != 0;
    }

    public final MetadataMessage getMetadata() {
        MetadataMessage result = metadata_;
        return result == null ? MetadataMessage.getDefaultInstance() : result;
    }

    public final boolean hasExtra() {
        return (bitField0_ & 4) != 0;
    }

    public final boolean getFlag() {
        return flag_;
    }

    public final boolean hasName() {
        return (bitField0_ & 8) != 0;
    }

}
