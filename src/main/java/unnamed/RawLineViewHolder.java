/*
 * Holds the single text view of a raw log row (the platform's simple_list_item_1); text is null
 * when the row has no text1 view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class RawLineViewHolder extends ItemViewHolder {
    public final TextView text;

    public RawLineViewHolder(View view) {
        super(view);
        this.text = view.findViewById(android.R.id.text1);
    }
}
