/* Stand-in for a merged holder of the shrunk build: keeps the value it was built with. */
package unnamed;

public final class SettingKey {
    public final Object value;

    public SettingKey(Object value) {
        this.value = value;
    }
}
