/*
 * Supplies list-diffing equality checks for two item types, chosen by kind: kind 0 compares
 * AppItem rows, and any other value compares ClashConnection rows. areItemsTheSame decides
 * identity by a stable key or id. areContentsTheSame then decides whether an item already matched
 * by identity needs rebinding because one of its shown fields changed.
 */
package unnamed;

import android.text.TextUtils;

import com.github.lanvadex.data.ClashConnection;
import com.github.lanvadex.data.ConnectionMetadata;

import java.util.Objects;

public final class ConnectionDiffCallback extends DiffCallbackBase {
    /**
     * Selects which item type both methods cast to. If kind does not match the items, the casts
     * throw ClassCastException at the first comparison.
     */
    public final byte kind;

    public ConnectionDiffCallback(byte b) {
        super(0);
        this.kind = b;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                AppItem appItem = (AppItem) obj;
                AppItem appItem2 = (AppItem) obj2;
                // Identity uses only key, so an app whose label or state changed is still the same
                // row and is reported as a content change rather than a removal plus an insertion.
                return appItem.key.equals(appItem2.key);
            default:
                ClashConnection clashConnection = (ClashConnection) obj;
                ClashConnection clashConnection2 = (ClashConnection) obj2;
                return clashConnection.id.equals(clashConnection2.id);
        }
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        byte b = this.kind;
        boolean z = false;
        switch (b) {
            case 0:
                AppItem appItem = (AppItem) obj;
                AppItem appItem2 = (AppItem) obj2;
                // TextUtils.equals treats two null labels as equal, so a label missing on both
                // sides does not force a rebind.
                if (appItem.checked == appItem2.checked && appItem.enabled == appItem2.enabled && appItem.visible == appItem2.visible && TextUtils.equals(appItem.label, appItem2.label) && appItem.state == appItem2.state) {
                    z = true;
                }
                return z;
            default:
                ClashConnection clashConnection = (ClashConnection) obj;
                ClashConnection clashConnection2 = (ClashConnection) obj2;
                if (TextUtils.equals(clashConnection.rule, clashConnection2.rule) && TextUtils.equals(clashConnection.rulePayload, clashConnection2.rulePayload) && TextUtils.equals(clashConnection.start, clashConnection2.start) && TextUtils.equals(clashConnection.extra, clashConnection2.extra) && Objects.equals(clashConnection.chains, clashConnection2.chains)) {
                    ConnectionMetadata connectionMetadata3 = clashConnection.metadata;
                    ConnectionMetadata connectionMetadata4 = clashConnection2.metadata;
                    // When either metadata is null, contents match only if both are null.
                    // Otherwise the field-by-field comparison below needs both objects.
                    if (connectionMetadata3 == null || connectionMetadata4 == null) {
                        return connectionMetadata3 == connectionMetadata4;
                    }
                    if (TextUtils.equals(connectionMetadata3.inboundIP, connectionMetadata4.inboundIP) && TextUtils.equals(connectionMetadata3.dnsMode, connectionMetadata4.dnsMode) && TextUtils.equals(connectionMetadata3.sourceIP, connectionMetadata4.sourceIP) && TextUtils.equals(connectionMetadata3.destinationIP, connectionMetadata4.destinationIP) && TextUtils.equals(connectionMetadata3.destinationPort, connectionMetadata4.destinationPort) && TextUtils.equals(connectionMetadata3.process, connectionMetadata4.process) && TextUtils.equals(connectionMetadata3.network, connectionMetadata4.network) && TextUtils.equals(connectionMetadata3.type, connectionMetadata4.type)) {
                        return true;
                    }
                }
                return z;
        }
    }
}
