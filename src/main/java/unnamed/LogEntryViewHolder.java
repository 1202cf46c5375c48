/*
 * Holds the four text views of a parsed log row (item_log): index, time, level pill and message.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.github.lanvadex.R;

public final class LogEntryViewHolder extends ItemViewHolder {
    public final TextView indexView;
    public final TextView timeView;
    public final TextView levelView;
    public final TextView messageView;

    public LogEntryViewHolder(View view) {
        super(view);
        this.indexView = view.findViewById(R.id.tv_log_index);
        this.timeView = view.findViewById(R.id.tv_log_time);
        this.levelView = view.findViewById(R.id.tv_log_level);
        this.messageView = view.findViewById(R.id.tv_log_message);
    }
}
