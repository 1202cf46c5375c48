/*
 * Stand-in for media3's NetworkTypeObserver.Api31.DisplayInfoCallback: on Android 12 and later
 * the display info tells whether an LTE connection is shown as 5G (NSA), which gives network type
 * 10; otherwise it is 5 (4G).
 */
package unnamed;

import android.os.Build;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.S)
public final class TelephonyDisplayCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final ClipDataBuilderLegacy observer;

    public TelephonyDisplayCallback(ClipDataBuilderLegacy observer) {
        this.observer = observer;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int override = displayInfo.getOverrideNetworkType();
        boolean is5gNsa = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_LTE_ADVANCED_PRO
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        observer.setNetworkType(is5gNsa ? 10 : 5);
    }
}
