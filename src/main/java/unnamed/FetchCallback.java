/*
 * Receives the IP lookup of a connection's remote address for its open detail sheet: the region
 * and operator fields get the place and the provider, and the remote field gets the short tag
 * (region code or AS number) after the address. Nothing is written once the activity is going
 * away or when the lookup found nothing.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

public final class FetchCallback {
    public final TextView remoteView;
    public final Activity activity;
    public final String address;
    public final TextView regionView;
    public final TextView operatorView;

    public FetchCallback(TextView remoteView, Activity activity, String address, TextView regionView, TextView operatorView) {
        this.remoteView = remoteView;
        this.activity = activity;
        this.address = address;
        this.regionView = regionView;
        this.operatorView = operatorView;
    }

    public final void onResult(IpInfo info) {
        if (info == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (regionView != null && !TextUtils.isEmpty(info.location)) {
            regionView.setText(info.location);
        }
        if (operatorView != null && !TextUtils.isEmpty(info.name)) {
            operatorView.setText(info.name);
        }
        if (remoteView != null && !TextUtils.isEmpty(info.tag)) {
            remoteView.setText(address + " (" + info.tag + ")");
        }
    }
}
