/*
 * Stand-in for the library key base class that IntBackedKey extends. IntBackedKey only passes its
 * int id to the constructor, so this keeps that id and declares nothing else.
 */
package unnamed;

public class BaseKey {
    public final int id;

    public BaseKey(int id) {
        this.id = id;
    }
}
