/*
 * Four visibility states; the enum itself carries no data or behavior.
 */
package unnamed;

public enum ItemVisibility {
    HIDDEN,
    VISIBLE,
    NOT_CONSIDERED,
    DROP
}
