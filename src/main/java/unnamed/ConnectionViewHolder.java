/*
 * One row of the connections list (R.layout.item_network_connection): the app icon, process
 * label, upload and download speed, destination detail, host and proxy chain. ConnectionsAdapter
 * fills the texts; bindTraffic and setChainsText are the parts rebound alone when only the speeds
 * or the chain labels change.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.lanvadex.R;
import com.github.lanvadex.data.ClashConnection;

import java.util.List;
import java.util.Map;

public final class ConnectionViewHolder extends ItemViewHolder {
    /** The adapter's only view type. */
    public static final int TYPE = 0;

    public final ImageView iconView;
    public final TextView processView;
    public final TextView uploadView;
    public final TextView downloadView;
    public final TextView detailView;
    public final TextView hostView;
    /** The chain row: a TextView, or a group whose first child is the chain's TextView. */
    public final View chainsView;
    public final TextView timeView;

    public ConnectionViewHolder(View itemView) {
        super(itemView);
        iconView = itemView.findViewById(R.id.iv_app_icon);
        processView = itemView.findViewById(R.id.tv_app_name);
        uploadView = itemView.findViewById(R.id.tv_speed_up);
        downloadView = itemView.findViewById(R.id.tv_speed_down);
        detailView = itemView.findViewById(R.id.tv_net_prefix);
        hostView = itemView.findViewById(R.id.tv_domain);
        chainsView = itemView.findViewById(R.id.chain_row);
        timeView = itemView.findViewById(R.id.tv_time);
    }

    /**
     * Shows the connection's upload and download speed from speeds (connection id to a long[] of
     * upload and download bytes per second). Without an entry, both speed views are hidden, so a
     * connection seen for the first time, or a list with speeds hidden, shows none.
     */
    public final void bindTraffic(ClashConnection connection, Map speeds) {
        Object entry = speeds.get(connection.id);
        if (!(entry instanceof long[]) || ((long[]) entry).length < 2) {
            setVisible(uploadView, false);
            setVisible(downloadView, false);
            return;
        }
        long[] rates = (long[]) entry;
        setVisible(uploadView, true);
        setVisible(downloadView, true);
        setTextIfChanged(uploadView, ByteFormatter.formatRate(1, rates[0], "/s"));
        setTextIfChanged(downloadView, ByteFormatter.formatRate(1, rates[1], "/s"));
    }

    /**
     * Writes the chain as its names joined by the chain arrow, in list order. A name with an
     * Integer colour in labelColors is drawn in that colour. An empty or missing chain shows the
     * unknown label.
     */
    public static void setChainsText(View chainsView, List chains, Map labelColors) {
        TextView textView = chainTextView(chainsView);
        if (textView == null) {
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (chains == null || chains.isEmpty()) {
            text.append(textView.getContext().getString(R.string.connection_unknown));
        } else {
            String arrow = textView.getContext().getString(R.string.connection_chain_arrow);
            for (int i = 0; i < chains.size(); i++) {
                if (i > 0) {
                    text.append(' ').append(arrow).append(' ');
                }
                String name = String.valueOf(chains.get(i));
                int start = text.length();
                text.append(name);
                Object color = labelColors == null ? null : labelColors.get(name);
                if (color instanceof Integer) {
                    text.setSpan(new ForegroundColorSpan((Integer) color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        // Rewritten only when the text differs, so rebinding the same chain costs no layout.
        if (!TextUtils.equals(textView.getText(), text)) {
            textView.setText(text);
        }
    }

    private static TextView chainTextView(View chainsView) {
        if (chainsView instanceof TextView) {
            return (TextView) chainsView;
        }
        if (!(chainsView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) chainsView;
        if (group.getChildCount() > 0 && group.getChildAt(0) instanceof TextView) {
            return (TextView) group.getChildAt(0);
        }
        TextView textView = new TextView(group.getContext());
        group.addView(textView);
        return textView;
    }

    private static void setTextIfChanged(TextView view, String text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }

    private static void setVisible(View view, boolean visible) {
        // 0 and 8 are View.VISIBLE and View.GONE; visibility is written only when it changes.
        int visibility = visible ? 0 : 8;
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
