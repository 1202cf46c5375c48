/*
 * Stand-in for the onDispose results of several Compose DisposableEffects (merged in the shrunk
 * build, told apart by a variant): dispose undoes what the effect registered. Variant 0 takes
 * the registration out of the RegistrationState and marks it inactive when none is left, 1
 * unregisters the key of a PendingValue, 3 removes the observer from the ObserverRegistry.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class DisposableRegistration implements DisposableEffectResult {
    public final Object owner;
    public final Object item;
    public final byte variant;

    public DisposableRegistration(Object owner, Object item, byte variant) {
        this.owner = owner;
        this.item = item;
        this.variant = variant;
    }

    @Override
    public void dispose() {
        switch (variant) {
            case 0: {
                RegistrationState state = (RegistrationState) owner;
                state.registry.remove(item);
                if (state.registry.isEmpty()) {
                    state.active.setValue(false);
                }
                break;
            }
            case 1:
                ((PendingValue) owner).keys.unregister(item);
                break;
            default:
                ((ObserverRegistry) owner).observers.remove(item);
                break;
        }
    }
}
