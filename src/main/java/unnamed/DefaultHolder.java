/*
 * Holds one shared DefaultHolderValue, created when the class loads.
 */
package unnamed;

public abstract class DefaultHolder {
    public static final DefaultHolderValue INSTANCE = new DefaultHolderValue();
}
