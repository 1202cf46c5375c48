/*
 * Two scaling choices, FILL and FIT, with no data of their own.
 */
package unnamed;

public enum FitMode {
    FILL,
    FIT;
}
