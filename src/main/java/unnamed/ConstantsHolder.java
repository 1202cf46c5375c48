/*
 * Holds one shared Plan created with 0, built once when the class loads.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final Plan defaultInstance;

    static {
        defaultInstance = new Plan(0);
    }
}
