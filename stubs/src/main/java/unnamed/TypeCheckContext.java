/*
 * Stand-in for androidx.compose.ui.input.pointer.InternalPointerEvent (Compose internal): the
 * changes of one event by pointer id, with the platform event they came from.
 */
package unnamed;

public final class TypeCheckContext {
    public final LongKeyMap changes;
    public final VariantHolder event;

    public TypeCheckContext(LongKeyMap changes, VariantHolder event) {
        this.changes = changes;
        this.event = event;
    }
}
