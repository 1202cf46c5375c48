/*
 * Stand-in for com.google.android.gms.common.Feature, a named API feature of Google Play
 * services (not in this build): keeps the name.
 */
package unnamed;

public final class FeatureFlag {
    public final String name;

    public FeatureFlag(String name) {
        this.name = name;
    }
}
