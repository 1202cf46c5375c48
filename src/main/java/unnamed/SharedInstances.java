/*
 * Holds one shared instance of itself and one CaseAction of kind 13, both built once when the
 * class loads.
 */
package unnamed;

public final class SharedInstances {
    public static final SharedInstances instance;
    public static final CaseAction helper;

    static {
        instance = new SharedInstances();
        helper = new CaseAction((byte) 13);
    }
}
