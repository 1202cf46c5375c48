/*
 * Stand-in for a base class of the shrunk build that several libraries' classes were merged
 * into. Built with an object, it keeps it as its type (kotlin-reflect's receiver value and the
 * like: getType gives it back). Built with a kind, it is the base of Compose's observer queues:
 * lock guards their pending map, and enqueueAdd, flushPending, clearAll, getOrCreate,
 * startObserving and removeAndFlush are their operations, which do nothing here unless a subclass
 * overrides them.
 * writeTag and writeUInt32 are protobuf's CodedOutputStream calls, which only an output subclass
 * answers.
 */
package unnamed;

import java.io.IOException;

public abstract class BaseValue {
    public final Object lock = new Object();
    public final Object type;
    public final byte kind;

    public BaseValue(Object type) {
        this.type = type;
        this.kind = 0;
    }

    public BaseValue(byte kind) {
        this.type = null;
        this.kind = kind;
    }

    public Object getType() {
        return type;
    }

    public void enqueueAdd(TrackedKey key) {
    }

    public void flushPending() {
    }

    public void clearAll() {
    }

    public ActionCallback2 getOrCreate(TrackedKey key) {
        return null;
    }

    public void startObserving(TrackedKey key) {
    }

    public void removeAndFlush(TrackedKey key) {
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        throw new UnsupportedOperationException();
    }

    public void writeUInt32(int value) throws IOException {
        throw new UnsupportedOperationException();
    }
}
