/*
 * The network filter's settings row: a title, a status line and a details section that lists the
 * SSID and MAC rules and lets the user add one. The current Wi-Fi button reads the connected
 * network through BackgroundTask3 mode 5 on the delegate's executor, which fills the MAC field
 * with the access point's address and the SSID field with the network name. Adding a rule puts
 * the SSID and the MAC into the item's sets, which are the fragment's own, and names the MAC
 * after the SSID; the delegate's listener is then told.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.github.lanvadex.R;

import java.util.Locale;

public final class MacFilterViewHolder extends ItemViewHolder {
    public final MacFilterItemDelegate delegate;
    public final View rootView;
    public final TextView titleView;
    public final TextView statusView;
    public final View detailsView;
    public final TextView rulesView;
    public final EditText macInput;
    public final EditText ssidInput;
    public final Button currentWifiButton;
    public final Button addButton;
    public MacFilterItem item;

    public MacFilterViewHolder(MacFilterItemDelegate delegate, View itemView) {
        super(itemView);
        this.delegate = delegate;
        this.rootView = itemView;
        this.titleView = itemView.findViewById(R.id.mac_filter_title);
        this.statusView = itemView.findViewById(R.id.mac_filter_status);
        this.detailsView = itemView.findViewById(R.id.mac_filter_details);
        this.rulesView = itemView.findViewById(R.id.mac_filter_rules);
        this.macInput = itemView.findViewById(R.id.mac_filter_mac_input);
        this.ssidInput = itemView.findViewById(R.id.mac_filter_ssid_input);
        this.currentWifiButton = itemView.findViewById(R.id.mac_filter_current_wifi);
        this.addButton = itemView.findViewById(R.id.mac_filter_add);
        this.currentWifiButton.setOnClickListener(v -> delegate.executor.execute(
                new BackgroundTask3(this, this.macInput, this.ssidInput, v.getContext(), (byte) 5)));
        this.addButton.setOnClickListener(v -> addRule());
    }

    /**
     * Hex text to bytes, two digits a byte; an odd length or a non-hex digit throws
     * IllegalArgumentException.
     */
    public static byte[] decodeBytes(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException(hex);
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(i * 2), 16);
            int low = Character.digit(hex.charAt(i * 2 + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException(hex);
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }

    public final void setDetailsHeight(int height) {
        ViewGroup.LayoutParams params = this.detailsView.getLayoutParams();
        params.height = height;
        this.detailsView.setLayoutParams(params);
    }

    /** Lists the SSID rules, then the MAC rules with the network name given to each. */
    public final void updateDetails(MacFilterItem item) {
        StringBuilder text = new StringBuilder();
        for (String ssid : item.ssidRules) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(ssid);
        }
        for (String mac : item.macRules) {
            if (text.length() > 0) {
                text.append('\n');
            }
            String name = item.nameOverrides.get(mac);
            text.append(name != null ? this.rootView.getContext().getString(R.string.mac_rule_with_name, mac, name) : mac);
        }
        this.rulesView.setText(text);
    }

    /** Dims a disabled row and turns its inputs off; animate fades instead of jumping. */
    public final void bindState(MacFilterItem item, boolean animate) {
        float alpha = item.enabled ? 1.0f : 0.5f;
        if (animate) {
            this.rootView.animate().alpha(alpha).setDuration(200).start();
        } else {
            this.rootView.setAlpha(alpha);
        }
        this.macInput.setEnabled(item.enabled);
        this.ssidInput.setEnabled(item.enabled);
        this.currentWifiButton.setEnabled(item.enabled);
        this.addButton.setEnabled(item.enabled);
    }

    public final void bindItem(MacFilterItem item) {
        this.item = item;
        this.titleView.setText(item.title);
        this.statusView.setVisibility(item.statusVisible ? View.VISIBLE : View.GONE);
        this.statusView.setText(item.rulesText);
        if (item.showDetails) {
            this.detailsView.setVisibility(View.VISIBLE);
            setDetailsHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            this.detailsView.setVisibility(View.GONE);
            setDetailsHeight(0);
        }
        item.lastShowDetails = item.showDetails;
        updateDetails(item);
        bindState(item, false);
    }

    /** Adds the typed SSID and MAC as rules; an empty field adds nothing of its kind. */
    public final void addRule() {
        MacFilterItem item = this.item;
        if (item == null) {
            return;
        }
        String mac = this.macInput.getText().toString().trim().toUpperCase(Locale.ROOT);
        String ssid = this.ssidInput.getText().toString().trim();
        if (mac.isEmpty() && ssid.isEmpty()) {
            return;
        }
        if (!ssid.isEmpty()) {
            item.ssidRules.add(ssid);
        }
        if (!mac.isEmpty()) {
            item.macRules.add(mac);
            if (!ssid.isEmpty()) {
                item.nameOverrides.put(mac, ssid);
            }
        }
        this.macInput.setText("");
        this.ssidInput.setText("");
        updateDetails(item);
        this.delegate.listener.run();
    }
}
