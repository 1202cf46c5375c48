/*
 * BaseKey subtype that adds nothing beyond passing its int id to the superclass.
 */
package unnamed;

public final class IntBackedKey extends BaseKey {
    public IntBackedKey(int id) {
        super(id);
    }
}
