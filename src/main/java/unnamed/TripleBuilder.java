/*
 * Builder state held in three string buffers (head, body and tail) that flush empties together.
 */
package unnamed;

public final class TripleBuilder extends BuilderBase
{
    public final StringBuilder head;
    public final StringBuilder body;
    public final StringBuilder tail;
    
    public TripleBuilder() {
        super(1, (byte)2);
        this.head = new StringBuilder();
        this.body = new StringBuilder();
        this.tail = new StringBuilder();
    }
    
    /**
     * Passes each of the three buffers to BuilderBase.clear and returns this builder, so the same
     * buffers are reused.
     */
    @Override
    public final BuilderBase flush() {
        BuilderBase.clear(head);
        BuilderBase.clear(body);
        BuilderBase.clear(tail);
        return this;
    }
}
