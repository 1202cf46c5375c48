/*
 * A builder around a mutable message copied from an immutable default instance. buildPartial
 * freezes the current instance through its registered schema and returns it. ensureMutable swaps a
 * frozen instance for a fresh mutable copy merged from it, so callers must call it before editing
 * after a build. build adds an initialization check.
 */
package unnamed;

public abstract class AbstractMessageBuilder implements Cloneable {

    public final LiteMessage defaultInstance;

    public LiteMessage instance;

    public AbstractMessageBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (defaultInstance.isMutable()) {
            Logger4.failState("Default instance must be immutable.");
            throw null;
        }
        this.instance = defaultInstance.newMutableInstance();
    }

    public final LiteMessage build() {
        LiteMessage buildPartial = buildPartial();
        buildPartial.getClass();
        // Unlike buildPartial, build throws UninitializedException when the message is not fully
        // initialized.
        if (!LiteMessage.isInitialized(buildPartial, true)) {
            throw new UninitializedException();
        }
        return buildPartial;
    }

    public final LiteMessage buildPartial() {
        // An already frozen instance is returned as is, so repeated calls yield the same object.
        if (!this.instance.isMutable()) {
            return this.instance;
        }
        LiteMessage message = this.instance;
        message.getClass();
        SchemaRegistry registry = SchemaRegistry.INSTANCE;
        registry.getClass();
        // The schema freezes the message's contents before the message itself is marked immutable.
        registry.schemaFor(message.getClass()).makeImmutable(message);
        message.markImmutable();
        return this.instance;
    }

    public final void ensureMutable() {
        if (!this.instance.isMutable()) {
            LiteMessage fresh = this.defaultInstance.newMutableInstance();
            LiteMessage current = this.instance;
            SchemaRegistry registry = SchemaRegistry.INSTANCE;
            registry.getClass();
            registry.schemaFor(fresh.getClass()).mergeFrom(fresh, current);
            this.instance = fresh;
        }
    }

    public final Object clone() {
        // The clone is the builder obtained from dispatch(5), and its instance is this builder's
        // frozen message. Both share that message until one of them calls ensureMutable.
        AbstractMessageBuilder builder = (AbstractMessageBuilder) this.defaultInstance.dispatch(5);
        builder.instance = buildPartial();
        return builder;
    }
}
