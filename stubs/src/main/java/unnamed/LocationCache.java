/*
 * Stand-in for AppCompat TwilightManager's private TwilightState, the cached sunrise/sunset state
 * that VariantHolder (kind 25, the twilight manager) starts empty; only built here.
 */
package unnamed;

public final class LocationCache {
    public LocationCache() {
    }
}
