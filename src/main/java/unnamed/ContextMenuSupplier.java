/*
 * Supplies a result from the editor context menu creator through one of three static methods,
 * chosen by kind.
 */
package unnamed;

import io.github.rosemoe.sora.widget.component.EditorContextMenuCreator;

public final class ContextMenuSupplier implements Supplier2 {
    public final byte kind;
    public final EditorContextMenuCreator creator;

    public ContextMenuSupplier(EditorContextMenuCreator editorContextMenuCreator, byte type) {
        this.kind = type;
        this.creator = editorContextMenuCreator;
    }

    @Override
    public final Object get() {
        // Kinds 0 and 1 select their own method, and any other kind, such as 2, falls to the
        // default.
        switch (this.kind) {
            case 0:
                return EditorContextMenuCreator.b(this.creator);
            case 1:
                return EditorContextMenuCreator.g(this.creator);
            default:
                return EditorContextMenuCreator.c(this.creator);
        }
    }
}
