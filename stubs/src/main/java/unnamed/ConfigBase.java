/*
 * Stand-in for the library configuration base class that EmptyConfig extends. EmptyConfig calls
 * the empty constructor and the copy constructor, and nothing else; with no state declared here,
 * the copy constructor has nothing to copy.
 */
package unnamed;

public class ConfigBase {
    public ConfigBase() {
    }

    public ConfigBase(ConfigBase other) {
    }
}
