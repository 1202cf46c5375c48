/*
 * A lite message holding a sequence number, a name, three boolean flags and a nested
 * ConfigMessage, with a bit field that marks which optional fields are set. A single default
 * instance is created and registered when the class loads. newBuilder and dispatch hand out that
 * instance as the prototype for builders, parsers and schema info.
 */
package unnamed;

public final class SettingsMessage extends LiteMessage {
    private int bitField;
    private int sequence;
    private boolean strict;
    private boolean debug;
    private boolean verbose;
    private String name = "";
    private ConfigMessage settings;

    private static final SettingsMessage DEFAULT_INSTANCE;

    static {
        SettingsMessage instance = new SettingsMessage();
        DEFAULT_INSTANCE = instance;
        // Registering the instance is what makes it the shared default for SettingsMessage.
        LiteMessage.registerDefaultInstance(SettingsMessage.class, instance);
    }

    public static SettingsMessageBuilder newBuilder() {
        return (SettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean getStrict() {
        return this.strict;
    }

    public final void setName(String name) {
        // Bit 2 records that the name has been set explicitly.
        this.bitField |= 2;
        this.name = name;
    }

    @Override
    public final Object dispatch(int i) {
        // The selector is shifted down by one. For example, i = 3 gives schema info, 4 a new empty
        // message, 5 a builder, 6 the default instance, 7 the parser, and any other value null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", "", "", "", "", ""};
                return new SchemaInfo(DEFAULT_INSTANCE,
                        "", objArr);
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(SettingsMessage.class);
            default:
                return null;
        }
    }

    public final boolean hasVersion() {
        // Bit 1 marks that the sequence field, returned by getVersion, has been set.
        return (this.bitField & 1) != 0;
    }

    public final int getVersion() {
        return this.sequence;
    }

    public final String getName() {
        return this.name;
    }

    public final ConfigMessage getSettings() {
        ConfigMessage settings = this.settings;
        // Never returns null: an unset nested message falls back to ConfigMessage's default
        // instance.
        return settings == null ? ConfigMessage.getDefaultInstance() : settings;
    }

    public final boolean getDebug() {
        return this.debug;
    }

    public final boolean getVerbose() {
        return this.verbose;
    }

    public final boolean hasSettings() {
        // Bit 32 marks that the nested settings message is present.
        return (this.bitField & 32) != 0;
    }
}
