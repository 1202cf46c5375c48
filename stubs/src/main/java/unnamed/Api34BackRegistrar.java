/*
 * Stand-in for MaterialBackOrchestrator's private Api34BackCallbackDelegate (Material), the
 * Android 14 delegate that also forwards predictive back progress; VariantHolder (kind 1) only
 * builds it.
 */
package unnamed;

public class Api34BackRegistrar extends Api33BackRegistrar {
    public Api34BackRegistrar() {
    }
}
