/*
 * Holds one shared EmptySlot built once, with code 12 and false.
 * EMPTY is the composer's empty-slot marker that compiled composable lambdas compare with.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class Defaults3 {
    public static final EmptySlot defaultSettings;
    /** The composer's empty-slot value (Composer.Empty), which a slot holds before anything was remembered. */
    public static final Object EMPTY = Composer.Companion.getEmpty();
    
    static {
        defaultSettings = new EmptySlot((byte) 12, false);
    }
}
