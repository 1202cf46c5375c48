/*
 * Stand-in for the scroll node of Compose's scrollable (foundation internal) as the animated
 * scroll branch reads it: the direction its deltas count as positive, and its ScrollLogic.
 */
package unnamed;

public class ScrollHandler {
    public final boolean positiveDirection;
    public final ScrollLogic scrollLogic;

    public ScrollHandler(boolean positiveDirection, ScrollLogic scrollLogic) {
        this.positiveDirection = positiveDirection;
        this.scrollLogic = scrollLogic;
    }
}
