/*
 * Subtracts each incoming float delta from a shared FloatRef and passes the new running value to a
 * callback. Both kinds take the same path and always return Unit.
 */
package unnamed;

public final class FloatDeltaConsumer implements ActionCallback2 {
    public final byte kind;
    public final FloatRef holder;
    public final ActionCallback2 callback;

    public FloatDeltaConsumer(FloatRef holder, ActionCallback2 callback, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg0) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ActionCallback2 callback = this.callback;
        FloatRef holder = this.holder;
        float delta = (Float) arg0;
        switch (kind) {
            case 0: {
                // For example, holder 10 and delta 3 leave holder at 7 and pass 7 to the callback.
                callback.invoke(holder.value -= delta);
                return unit;
            }
            default: {
                callback.invoke(holder.value -= delta);
                return unit;
            }
        }
    }
}
