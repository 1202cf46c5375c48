/*
 * A protocol-buffer style message holding a name, payload, label, timestamp and a repeated Item
 * list. One default instance is created and registered at class load, and newBuilder and parseFrom
 * both start from it. dynamicMethod answers the base class's requests for schema, instances and
 * builders. Setters mark presence in bitField0_ and reject null objects.
 */
package unnamed;

import java.io.FileInputStream;
import java.util.Objects;

public final class Record extends GeneratedMessageBase {
    private static final Record DEFAULT_INSTANCE;
    /**
     * Presence bits set by the setters: 1 for name, 2 for payload, 4 for label and 8 for
     * timestamp. The getters never read it.
     */
    private int bitField0_;
    private long timestamp_;
    private String name_ = "";
    private PayloadData payload_ = PayloadData.EMPTY;
    private String label_ = "";
    private ItemList items_ = EmptyItemList.EMPTY_LIST;

    static {
        Record message = new Record();
        DEFAULT_INSTANCE = message;
        GeneratedMessageBase.registerDefaultInstance(Record.class, message);
    }

    public static RecordBuilder newBuilder() {
        return (RecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Parses partially from the stream, then passes the result through checkInitialized before
     * casting.
     */
    public static Record parseFrom(FileInputStream fileInputStream, ExtensionLookup extensionLookup) throws ProtoParseException {
        GeneratedMessageBase message = GeneratedMessageBase.parsePartialFrom(DEFAULT_INSTANCE, InputDecoder.newInstance(fileInputStream), extensionLookup);
        GeneratedMessageBase.checkInitialized(message);
        return (Record) message;
    }

    public static Record getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * When the current list is not mutable, it is replaced by a mutable copy whose capacity is
     * double its size, so 3 items get room for 6. Later adds reuse that list.
     */
    public final void addItem(Item item) {
        ItemList repeatedFieldMutableListCopy = this.items_;
        if (!((ProtoListBase) repeatedFieldMutableListCopy).mutable) {
            repeatedFieldMutableListCopy = repeatedFieldMutableListCopy.mutableCopyWithCapacity(repeatedFieldMutableListCopy.size() << 1);
            this.items_ = repeatedFieldMutableListCopy;
        }
        repeatedFieldMutableListCopy.add(item);
    }

    public final int getItemCount() {
        return this.items_.size();
    }

    /**
     * Returns the stored list itself, so it shows later addItem calls unless addItem had to
     * replace it.
     */
    public final ItemList getItemList() {
        return this.items_;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final String getName() {
        return this.name_;
    }

    public final PayloadData getPayload() {
        return this.payload_;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final void setLabel(String str) {
        Objects.requireNonNull(str);
        this.bitField0_ |= 4;
        this.label_ = str;
    }

    public final void setName(String str) {
        Objects.requireNonNull(str);
        this.bitField0_ |= 1;
        this.name_ = str;
    }

    public final void setPayload(PayloadData payloadData) {
        Objects.requireNonNull(payloadData);
        this.bitField0_ |= 2;
        this.payload_ = payloadData;
    }

    public final void setTimestamp(long j) {
        this.bitField0_ |= 8;
        this.timestamp_ = j;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The request code is shifted by one. Codes 3 to 7 return, in order, schema info, a fresh
        // Record, a builder, the default instance and the registered default; any other code
        // yields null.
        switch (i - 1) {
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", Item.class});
            case 3:
                return new Record();
            case 4:
                return new RecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageBase.getDefaultInstanceFor(Record.class);
            default:
                return null;
        }
    }
}
