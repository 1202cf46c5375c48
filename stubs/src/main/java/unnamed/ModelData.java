/*
 * Stand-in for the Firebase messaging event that ModelHolder3 (a copy of a Firebase class) wraps.
 * Firebase is not in this build; the type is only named.
 */
package unnamed;

public final class ModelData {
}
