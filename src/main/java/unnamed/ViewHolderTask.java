/*
 * Holds the views of one subscription card, each found once by id in the constructor. Fades the
 * URL line in or out to match the urlsVisible flag on the shared callback.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.lanvadex.R;

public final class ViewHolderTask extends ItemViewHolder {
    /**
     * Its urlsVisible flag decides which way updateUrlVisibility fades.
     */
    public final ItemClickCallback settings;
    public final TextView expireView;
    public final ProgressBar trafficBar;
    public final View trafficLayout;
    public final TextView subNameView;
    public final View strikeLine;
    public final TextView urlView;
    public final TextView prefixView;
    public final LogScrollContainer subCardView;
    public final TextView trafficInfoView;
    public final ImageView deleteButton;

    public ViewHolderTask(View view, ItemClickCallback callback) {
        super(view);
        this.settings = callback;
        this.subCardView = (LogScrollContainer) view.findViewById(R.id.sub_card_view);
        this.subNameView = (TextView) view.findViewById(R.id.tv_sub_name);
        this.strikeLine = view.findViewById(R.id.v_strike_line);
        this.urlView = (TextView) view.findViewById(R.id.tv_sub_url);
        this.prefixView = (TextView) view.findViewById(R.id.tv_sub_prefix);
        this.deleteButton = (ImageView) view.findViewById(R.id.iv_delete);
        this.trafficLayout = view.findViewById(R.id.layout_traffic);
        this.trafficBar = (ProgressBar) view.findViewById(R.id.pb_traffic);
        this.trafficInfoView = (TextView) view.findViewById(R.id.tv_traffic_info);
        this.expireView = (TextView) view.findViewById(R.id.tv_sub_expire);
    }

    public final void updateUrlVisibility() {
        // Cancelling first stops an unfinished fade from overriding the new one.
        this.urlView.animate().cancel();
        if (this.settings.urlsVisible) {
            // The view is made visible before the fade-in so the alpha change can be seen.
            this.urlView.setVisibility(View.VISIBLE);
            this.urlView.animate().alpha(1.0f).setDuration(250).start();
            return;
        }
        // Fades out over 250 ms, then runs TaskRunnable kind 21 on this holder; visibility is not
        // changed here.
        this.urlView.animate().alpha(0.0f).setDuration(250).withEndAction(new TaskRunnable(this, (byte) 21)).start();
    }
}
