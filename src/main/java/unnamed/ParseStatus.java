/*
 * Whether a config text parsed into a model.
 */
package unnamed;

public enum ParseStatus {
    VALID,
    INVALID
}
