/*
 * Hears a switch row being turned on or off.
 */
package unnamed;

public interface ConfigListener {
    void setComponentEnabled(PreferenceItem item, boolean enabled);
}
