/*
 * Contract for a popup list that callers can query, select within, style, position, size and fill
 * from a ListAdapter; it defines no behavior itself.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface PopupController {
    boolean isShowing();

    int getSelectedPosition();

    void setSelection(int position);

    void dismiss();

    CharSequence getTitle();

    Drawable getBackground();

    void setTitle(CharSequence title);

    void setBackgroundDrawable(Drawable drawable);

    void setVerticalOffset(int offset);

    void setHorizontalOffset(int offset);

    void setContentSize(int width, int height);

    int getWidth();

    void setAdapter(ListAdapter adapter);
}
