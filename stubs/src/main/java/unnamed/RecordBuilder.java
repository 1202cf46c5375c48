/*
 * Stand-in for the protobuf-lite builder of Record (GeneratedMessageLite.Builder): a builder over
 * a copy of the message it was made from; build hands that message out.
 */
package unnamed;

public final class RecordBuilder {
    public final Record defaultInstance;
    public final Record instance;

    public RecordBuilder(Record defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (Record) defaultInstance.dynamicMethod(4);
    }

    public final Record build() {
        return instance;
    }
}
