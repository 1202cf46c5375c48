/*
 * Mutable record of one view's visibility, animation flag, offset, and start and end parents
 * during a transition.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewTransitionState {
    public boolean isVisible;
    public boolean isAnimating;
    public int offsetX;
    public int offsetY;
    public ViewGroup startParent;
    public ViewGroup endParent;
}
