/*
 * Looks up five child views by id once, so that list rows need no repeated lookups; an id the root
 * lacks gives a null field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.lanvadex.R;

public final class ListItemViews {
    public final TextView title;
    public final TextView subtitle;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ImageView queryEditIcon;

    public ListItemViews(View root) {
        // The two text views and the two icons use framework ids, so row layouts must declare
        // android.R.id values.
        this.title = root.findViewById(android.R.id.text1);
        this.subtitle = root.findViewById(android.R.id.text2);
        this.leftIcon = root.findViewById(android.R.id.icon1);
        this.rightIcon = root.findViewById(android.R.id.icon2);
        this.queryEditIcon = root.findViewById(R.id.edit_query);
    }
}
