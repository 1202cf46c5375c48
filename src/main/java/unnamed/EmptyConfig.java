/*
 * A ConfigBase subclass with no fields of its own, built empty or from another ConfigBase.
 */
package unnamed;

public final class EmptyConfig extends ConfigBase {
    public EmptyConfig() {
    }

    public EmptyConfig(ConfigBase configBase) {
        super(configBase);
    }
}
