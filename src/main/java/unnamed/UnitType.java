/*
 * Named type with one shared instance, UNIT, built with the name "Unit" and the default unit
 * handler.
 */
package unnamed;

public final class UnitType extends NamedType
{
    public static final UnitType UNIT;
    
    static {
        UNIT = new UnitType("Unit", DefaultCallbacks.UNIT_HANDLER);
    }
    
    public UnitType(final String s, final ActionCallback2 actionCallback2) {
        super(s, actionCallback2);
    }
}
