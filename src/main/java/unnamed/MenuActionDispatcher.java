/*
 * Routes one callback to one of four static helpers of the editor context menu creator, chosen by
 * the kind byte fixed at construction.
 */
package unnamed;

import io.github.rosemoe.sora.widget.component.EditorContextMenuCreator;

public final class MenuActionDispatcher implements ActionCallback2 {
    public final byte kind;
    public final EditorContextMenuCreator creator;

    public MenuActionDispatcher(EditorContextMenuCreator creator, byte b) {
        this.kind = b;
        this.creator = creator;
    }

    @Override
    public final Object invoke(Object object) {
        byte b = this.kind;
        EditorContextMenuCreator creator = this.creator;
        switch (b) {
        // Kind 0 expects a ContextMenuBuilder, while kinds 1, 2 and every other value expect a
        // MenuItemBuilder, and an argument of the wrong type throws ClassCastException.
        case 0: 
            return EditorContextMenuCreator.e(creator, (EditorContextMenuCreator.ContextMenuBuilder)object);
        case 1: 
            return EditorContextMenuCreator.a(creator, (EditorContextMenuCreator.MenuItemBuilder)object);
        case 2: 
            return EditorContextMenuCreator.f(creator, (EditorContextMenuCreator.MenuItemBuilder)object);
        default: 
            return EditorContextMenuCreator.d(creator, (EditorContextMenuCreator.MenuItemBuilder)object);
        }
    }
}
