/*
 * Stand-in for MaterialBackOrchestrator's private Api33BackCallbackDelegate (Material), which
 * registers a plain OnBackInvokedCallback on Android 13; VariantHolder (kind 1) only builds it.
 */
package unnamed;

public class Api33BackRegistrar {
    public Api33BackRegistrar() {
    }
}
