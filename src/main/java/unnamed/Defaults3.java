/*
 * Holds one shared EmptySlot built once, with code 12 and false.
 */
package unnamed;

public final class Defaults3 {
    public static final EmptySlot defaultSettings;
    
    static {
        defaultSettings = new EmptySlot((byte) 12, false);
    }
}
