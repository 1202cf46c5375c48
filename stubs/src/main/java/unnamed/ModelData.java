/*
 * Stand-in for the library value that ModelHolder2 creates empty and ModelHolder3 carries. Those
 * copies only create and hold it, so it declares nothing.
 */
package unnamed;

public final class ModelData {
}
