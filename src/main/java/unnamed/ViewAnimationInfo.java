/*
 * Plain mutable holder tying an Animator to its view, window id, listener, controller and tag.
 * Every field starts null.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class ViewAnimationInfo {
    public Animator animator;
    public ViewListener listener;
    public View view;
    public WindowId windowId;
    public ViewController controller;
    public String tag;

    public ViewAnimationInfo() {
    }
}
