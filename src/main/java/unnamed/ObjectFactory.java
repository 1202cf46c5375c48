/*
 * Builds a fresh object on every create call, chosen by kind.
 */
package unnamed;

public final class ObjectFactory implements Supplier2 {
    public final byte kind;
    public final ComponentRegistry owner;

    public ObjectFactory(ComponentRegistry owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object create() {
        byte kind = this.kind;
        ComponentRegistry owner = this.owner;
        switch (kind) {
            case 0:
                Listener listener = new Listener();
                // Registers the listener before returning it, so the caller receives one already
                // attached to the owner's callbacks.
                owner.getHost().getOwner().callbacks.register(listener);
                return listener;
            default:
                // Every other kind wraps a TaskAction with code 20 in a WrappedTask.
                return new WrappedTask(new TaskAction(owner, (byte) 20));
        }
    }
}
