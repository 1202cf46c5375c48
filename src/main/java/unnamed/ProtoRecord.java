/*
 * Generated message with a name, an enabled flag, a list of items, a level case and presence bits.
 * The static block makes one default instance and registers it with GeneratedMessage.
 * dynamicMethod is the single entry point that returns message info, new instances, a builder and
 * the default instance. The getters read fields directly.
 */
package unnamed;

public final class ProtoRecord extends GeneratedMessage {
    private static final ProtoRecord DEFAULT_INSTANCE;
    private int bitField0;
    private boolean enabled;
    private ProtoList items = ProtoLists.EMPTY;
    private int levelCase;
    private String name = "";

    static {
        ProtoRecord message = new ProtoRecord();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(ProtoRecord.class, message);
    }

    public static ProtoRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getLevelValue() {
        // levelCase 0 to 6 maps to 1 to 7, so 3 gives 4. Any other case gives 0, which is then
        // returned as 1, the same result as case 0.
        int value = switch (levelCase) {
            case 0 -> 1;
            case 1 -> 2;
            case 2 -> 3;
            case 3 -> 4;
            case 4 -> 5;
            case 5 -> 6;
            case 6 -> 7;
            default -> 0;
        };
        if (value == 0) {
            return 1;
        }
        return value;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Method numbers are shifted down by one. Method 3 asks for the message info, 4 for a new
        // message, 5 for a builder over the default, 6 for the default and 7 for the registered
        // default. Anything else yields null.
        int index = method - 1;
        if (index == 2) {
            Object[] objArr = {"", "", EnumVerifiers.level, "", "", ""};
            return new RawMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    objArr
            );
        }
        if (index == 3) {
            return new ProtoRecord();
        }
        if (index == 4) {
            return new ImmutableWrapper(DEFAULT_INSTANCE);
        }
        if (index == 5) {
            return DEFAULT_INSTANCE;
        }
        if (index == 6) {
            return GeneratedMessage.getDefaultInstanceFor(ProtoRecord.class);
        }
        return null;
    }

    public final boolean hasTitle() {
        // Presence bits in bitField0 are 1 for hasTitle, 2 for hasSummary and 4 for hasIcon.
        return (bitField0 & 1) != 0;
    }

    public final boolean hasSummary() {
        return (bitField0 & 2) != 0;
    }

    public final String getName() {
        return name;
    }

    public final boolean hasIcon() {
        return (bitField0 & 4) != 0;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final ProtoList getItems() {
        return items;
    }

    public final int getItemCount() {
        return items.size();
    }
}
