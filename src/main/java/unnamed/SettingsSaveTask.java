/*
 * Applies a snapshot of network filter settings to a NetworkFilterFragment, persists them, and
 * rebuilds the fragment's list. Six flags, a name and four string sets are captured at
 * construction. run copies them onto the fragment's fields and replaces the contents of the
 * fragment's four rule sets in place. It then writes everything to the fragment's preferences and
 * calls buildItems, with keys taken from NativeStrings lookups.
 */
package unnamed;

import com.github.lanvadex.nativeutil.NativeStrings;

import java.util.Set;

public final class SettingsSaveTask implements Runnable {
    public final NetworkFilterFragment holder;
    public final boolean enabledA;
    public final boolean enabledB;
    public final boolean enabledC;
    public final boolean enabledD;
    public final boolean enabledE;
    public final boolean enabledF;
    public final String name;
    public final Set setA;
    public final Set setB;
    public final Set setC;
    public final Set setD;

    public SettingsSaveTask(NetworkFilterFragment fragment,
                            boolean a, boolean b, boolean c, boolean d, boolean e, boolean f,
                            String str, Set setA2, Set setB2, Set setC2, Set setD2) {
        holder = fragment;
        enabledA = a;
        enabledB = b;
        enabledC = c;
        enabledD = d;
        enabledE = e;
        enabledF = f;
        name = str;
        setA = setA2;
        setB = setB2;
        setC = setC2;
        setD = setD2;
    }

    @Override
    public final void run() {
        // The fragment's own set objects are kept and refilled, so any other holder of those
        // references sees the new contents. setA fills proxyNetworks, setB ssidRules, setC
        // macRules and setD wifiRules.
        Set proxyApps = holder.proxyNetworks;

        Set setB2 = holder.ssidRules;
        Set setC2 = holder.macRules;
        Set setD2 = holder.wifiRules;
        holder.serviceControlEnabled = enabledA;
        holder.useOnWifiDisconnect = enabledB;
        holder.useOnWifi = enabledC;
        holder.ruleMode = enabledD;
        holder.macMatching = enabledE;
        holder.ssidMatching = enabledF;
        holder.rulesText = name;
        // Mixed mode is derived rather than passed in: it is true when either E or F is set, so E
        // false and F true gives true.
        holder.matchingActive = enabledE || enabledF;
        // Each rule set is cleared and then refilled, which requires every snapshot set to be a
        // different object from the field it fills; otherwise clear would empty it before the
        // copy.
        proxyApps.clear();
        proxyApps.addAll(setA);
        setD2.clear();
        setD2.addAll(setD);
        setC2.clear();
        setC2.addAll(setC);
        setB2.clear();
        setB2.addAll(setB);
        // Each set is saved twice: once joined with commas into a single string and once as a
        // string set. String.join requires the sets to hold CharSequences. apply writes
        // asynchronously, so run does not wait for the disk.
        holder.prefs.edit()
                .putBoolean(NativeStrings.getString(-3596065638162468391L), enabledA)
                .putBoolean(NativeStrings.getString(-2428320173077321526L), enabledB)
                .putBoolean(NativeStrings.getString(9081482864437910811L), enabledC)
                .putBoolean(NativeStrings.getString(6359779125094907192L), enabledD)
                .putBoolean(NativeStrings.getString(-4826142698877118634L), enabledE)
                .putBoolean(NativeStrings.getString(-5314178229640657280L), enabledF)
                .putString(NativeStrings.getString(39815992324283345L), name)
                .putString(NativeStrings.getString(-1879298640683433865L), String.join(",", setA))
                .putString(NativeStrings.getString(-6381467812697625834L), String.join(",", setB))
                .putString(NativeStrings.getString(5089426654924689548L), String.join(",", setC))
                .putString(NativeStrings.getString(1009126235257957526L), String.join(",", setD))
                .putStringSet(NativeStrings.getString(-29770984745717581L), setA)
                .putStringSet(NativeStrings.getString(-2919395774642579747L), setB)
                .putStringSet(NativeStrings.getString(5252149997400358070L), setC)
                .putStringSet(NativeStrings.getString(-3084126779290190126L), setD)
                .apply();
        // Runs after the fields and sets are updated, so the rebuilt items reflect the new
        // settings.
        holder.buildItems();
    }
}
