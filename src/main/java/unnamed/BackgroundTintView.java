/*
 * Watches configuration changes and copies the parent's background color into a shared
 * ViewRemovalTask. Listeners stored there are notified only when the color differs from the one
 * last stored.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class BackgroundTintView extends View {
    public final ViewRemovalTask state;
    public final ViewGroup parent;

    public BackgroundTintView(ViewRemovalTask viewRemovalTask, Context context, ViewGroup viewGroup) {
        super(context);
        this.state = viewRemovalTask;
        this.parent = viewGroup;
    }

    @Override // android.view.View
    public final void onConfigurationChanged(Configuration configuration) {
        ViewRemovalTask state = this.state;
        ArrayList arrayList = state.listeners;
        Drawable background = this.parent.getBackground();
        // Any background that is not a ColorDrawable, including none at all, counts as 0, so
        // changing from no background to a ColorDrawable of 0 notifies nobody.
        int color = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        if (state.backgroundColor != color) {
            state.backgroundColor = color;
            // The new color is stored before any listener runs, and the list is walked from the
            // end, so a listener that removes itself mid-loop does not cause the next one to be
            // skipped.
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                ((BackgroundColorListener) arrayList.get(size)).onBackgroundColorChanged(color);
            }
        }
    }
}
