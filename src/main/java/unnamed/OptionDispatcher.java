/*
 * Turns a click on a settings entry into an action chosen by the byte kind fixed at construction.
 * Kinds 0 to 3 and 12 open ExtraActivity pages. Every other kind builds a list of OptionEntry
 * label/value pairs and hands it to Objects2.showOptionMenu, together with the view model's
 * current value for that setting and an OptionCallback bound to the same fragment. The fragment's
 * activity, view model and two launchers are dereferenced directly, so they must be non-null when
 * accept runs. Nothing is stored here; a new setting value can only arrive later through the
 * callback or a launcher.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.github.lanvadex.R;
import com.github.lanvadex.ui.ExtraActivity;
import com.github.lanvadex.nativeutil.NativeStrings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * Implemented as a raw BiConsumer, so accept receives plain Objects and casts them itself.
 */
public final class OptionDispatcher implements BiConsumer {

    /**
     * Fixed at construction, so one instance always takes the same branch of accept.
     */
    public final byte val$kind;
    /**
     * Every branch reads this fragment's activity, and most also read its view model or a
     * launcher.
     */
    public final ClashSettingsFragment val$settings;

    /**
     * The constructor takes the fragment first and the kind second, which is the reverse of the
     * field order.
     */
    public OptionDispatcher(ClashSettingsFragment clashSettingsFragment, byte b) {
        this.val$kind = b;
        this.val$settings = clashSettingsFragment;
    }

    // The kind selects which settings entry was clicked: open a page or show its option popup.
    @Override
    public final void accept(Object obj, Object obj2) {
        byte b = this.val$kind;
        final ClashSettingsFragment clashSettingsFragment = this.val$settings;
        // Both casts happen before the switch, so wrong argument types throw ClassCastException
        // whatever the kind; null passes a cast, and the view is read only by the menu kinds.
        PreferenceItem preferenceItem = (PreferenceItem) obj;
        View view = (View) obj2;
        // Any kind outside 0 to 12, including negative bytes, falls to the default branch, so an
        // unexpected kind shows the five-value menu instead of failing.
        switch (b) {
            case 0:
                // Kinds 0 and 1 pass only a page number to ExtraActivity.start, so no result comes
                // back to this fragment.
                ExtraActivity.start(clashSettingsFragment.activity, 14);
                return;
            case 1:
                ExtraActivity.start(clashSettingsFragment.activity, 16);
                return;
            case 2:
                // Kind 2 builds the Intent itself, putting page 4 under a key from NativeStrings,
                // and starts it with plain startActivity, so no result comes back.
                Intent putExtra = new Intent(clashSettingsFragment.activity, (Class<?>) ExtraActivity.class).putExtra(NativeStrings.getString(-7598716305430047827L), 4);
                clashSettingsFragment.activity.startActivity(putExtra);
                return;
            case 3:
                // Kind 3 follows the same pattern with page 18 but launches through the fragment's
                // importLauncher rather than startActivity.
                Intent putExtra2 = new Intent(clashSettingsFragment.activity, (Class<?>) ExtraActivity.class).putExtra(NativeStrings.getString(1297036936190057031L), 18);
                clashSettingsFragment.importLauncher.launch(putExtra2);
                return;
            case 4:
                // The three fixed entries are copied into a new ArrayList because Arrays.asList
                // returns a fixed-size list, and calling add on that list would throw
                // UnsupportedOperationException.
                ArrayList<OptionEntry> arrayList = new ArrayList(Arrays.asList(new OptionEntry(clashSettingsFragment.activity.getString(R.string.time_24h), NativeStrings.getString(-2886601629463524382L)), new OptionEntry(clashSettingsFragment.activity.getString(R.string.time_48h), NativeStrings.getString(565113346014660044L)), new OptionEntry(clashSettingsFragment.activity.getString(R.string.time_72h), NativeStrings.getString(-7797228841683960997L))));
                // The custom entry is appended after the fixed choices, so it is always the fourth
                // and last entry of this menu.
                arrayList.add(new OptionEntry(clashSettingsFragment.activity.getString(R.string.custom_ua), NativeStrings.getString(6289537511741097497L)));
                // The menu is anchored to the clicked view and given the view model's current
                // subscriptionUpdate and an OptionCallback built with kind 13.
                Objects2.showOptionMenu(clashSettingsFragment.activity, view, arrayList, clashSettingsFragment.viewModel.subscriptionUpdate, new OptionCallback(clashSettingsFragment, (byte) 13));
                return;
            case 5:
                // Same shape as kind 4: three fixed choices copied into a growable list, then the
                // custom entry appended as the fourth.
                ArrayList<OptionEntry> arrayList2 = new ArrayList(Arrays.asList(new OptionEntry(clashSettingsFragment.activity.getString(R.string.time_5mins), NativeStrings.getString(5059734897554915348L)), new OptionEntry(clashSettingsFragment.activity.getString(R.string.time_10mins), NativeStrings.getString(-3463306024389202183L)), new OptionEntry(clashSettingsFragment.activity.getString(R.string.time_15mins), NativeStrings.getString(8375259940677370289L))));
                arrayList2.add(new OptionEntry(clashSettingsFragment.activity.getString(R.string.custom_ua), NativeStrings.getString(-7172219856180559714L)));
                // This menu is tied to healthCheckUrl and callback kind 7; callback kinds do not
                // follow the case numbers, so the case 5 menu uses callback 7.
                Objects2.showOptionMenu(clashSettingsFragment.activity, view, arrayList2, clashSettingsFragment.viewModel.healthCheckUrl, new OptionCallback(clashSettingsFragment, (byte) 7));
                return;
            case 6:
                // Menus with no appended entry keep the fixed-size list from Arrays.asList as it
                // is. This one has seven choices.
                List asList = Arrays.asList(new OptionEntry(clashSettingsFragment.activity.getString(R.string.fingerprint_chrome), NativeStrings.getString(-3940426641391837042L)), new OptionEntry(clashSettingsFragment.activity.getString(R.string.fingerprint_firefox), NativeStrings.getString(-7005019271053185865L)), new OptionEntry(clashSettingsFragment.activity.getString(R.string.fingerprint_safari), NativeStrings.getString(1133642302157227065L)), new OptionEntry(clashSettingsFragment.activity.getString(R.string.fingerprint_ios), NativeStrings.getString(1156011161894082718L)), new OptionEntry(clashSettingsFragment.activity.getString(R.string.fingerprint_android), NativeStrings.getString(-1545962583995213656L)), new OptionEntry(clashSettingsFragment.activity.getString(R.string.fingerprint_edge), NativeStrings.getString(5284538002528980904L)), new OptionEntry(clashSettingsFragment.activity.getString(R.string.fingerprint_random), NativeStrings.getString(6168809584016445673L)));
                // The current fingerprint value is passed along with callback kind 11.
                Objects2.showOptionMenu(clashSettingsFragment.activity, view, asList, clashSettingsFragment.viewModel.proxyFingerprint, new OptionCallback(clashSettingsFragment, (byte) 11));
                return;
            case 7:
                // The order of entries here is the order handed to the menu; there are five, tied
                // to logLevel and callback kind 6.
                List asList2 = Arrays.asList(new OptionEntry(clashSettingsFragment.activity.getString(R.string.log_level_silent), NativeStrings.getString(-1646168405976055607L)), new OptionEntry(clashSettingsFragment.activity.getString(R.string.log_level_error), NativeStrings.getString(3831903481846727768L)), new OptionEntry(clashSettingsFragment.activity.getString(R.string.log_level_warning), NativeStrings.getString(4856715196529487875L)), new OptionEntry(clashSettingsFragment.activity.getString(R.string.log_level_info), NativeStrings.getString(439509377795821849L)), new OptionEntry(clashSettingsFragment.activity.getString(R.string.log_level_debug), NativeStrings.getString(-5857424562866581880L)));
                Objects2.showOptionMenu(clashSettingsFragment.activity, view, asList2, clashSettingsFragment.viewModel.logLevel, new OptionCallback(clashSettingsFragment, (byte) 6));
                return;
            case 8:
                // Four choices, tied to tunStack and callback kind 12.
                List asList3 = Arrays.asList(new OptionEntry(clashSettingsFragment.activity.getString(R.string.tun_stack_gvisor), NativeStrings.getString(3357653262756657235L)), new OptionEntry(clashSettingsFragment.activity.getString(R.string.tun_stack_system), NativeStrings.getString(4648416305475536084L)), new OptionEntry(clashSettingsFragment.activity.getString(R.string.tun_stack_mixed), NativeStrings.getString(-2819537557068082887L)), new OptionEntry(clashSettingsFragment.activity.getString(R.string.tun_stack_mips), NativeStrings.getString(49394271157043453L)));
                Objects2.showOptionMenu(clashSettingsFragment.activity, view, asList3, clashSettingsFragment.viewModel.tunStack, new OptionCallback(clashSettingsFragment, (byte) 12));
                return;
            case 9:
                // Two choices, tied to dnsMode and callback kind 9.
                List asList4 = Arrays.asList(new OptionEntry(clashSettingsFragment.activity.getString(R.string.dns_mode_fake_ip), NativeStrings.getString(237235255113850605L)), new OptionEntry(clashSettingsFragment.activity.getString(R.string.dns_mode_redir_host), NativeStrings.getString(8122677837536779943L)));
                Objects2.showOptionMenu(clashSettingsFragment.activity, view, asList4, clashSettingsFragment.viewModel.dnsMode, new OptionCallback(clashSettingsFragment, (byte) 9));
                return;
            case 10:
                // Two choices, tied to routingMode and callback kind 5.
                List asList5 = Arrays.asList(new OptionEntry(clashSettingsFragment.activity.getString(R.string.routing_mode_rule), NativeStrings.getString(904443492080431509L)), new OptionEntry(clashSettingsFragment.activity.getString(R.string.routing_mode_global), NativeStrings.getString(-7440061695250901438L)));
                Objects2.showOptionMenu(clashSettingsFragment.activity, view, asList5, clashSettingsFragment.viewModel.routingMode, new OptionCallback(clashSettingsFragment, (byte) 5));
                return;
            case 11:
                // Four choices, tied to proxyMode and callback kind 10; for example case 11 pairs
                // with callback 10, not 11.
                List asList6 = Arrays.asList(new OptionEntry(clashSettingsFragment.activity.getString(R.string.proxy_mode_tproxy), NativeStrings.getString(3977551843689006525L)), new OptionEntry(clashSettingsFragment.activity.getString(R.string.proxy_mode_redirect), NativeStrings.getString(3601231615333521139L)), new OptionEntry(clashSettingsFragment.activity.getString(R.string.proxy_mode_mixed), NativeStrings.getString(5880030644017656123L)), new OptionEntry(clashSettingsFragment.activity.getString(R.string.proxy_mode_pure_tun), NativeStrings.getString(-2532529312376253533L)));
                Objects2.showOptionMenu(clashSettingsFragment.activity, view, asList6, clashSettingsFragment.viewModel.proxyMode, new OptionCallback(clashSettingsFragment, (byte) 10));
                return;
            case 12:
                // Kind 12 opens page 20 and launches through pickerLauncher, unlike kinds 0 to 2.
                Intent intent = new Intent(clashSettingsFragment.activity, (Class<?>) ExtraActivity.class);
                intent.putExtra(NativeStrings.getString(-5084872693398790752L), 20);
                // Exactly one of two extras is added. A non-null subscriptions list is serialized
                // with SubscriptionListState.encode; otherwise subscriptionUrl is passed as it
                // is, and it may itself be null.
                if (clashSettingsFragment.viewModel.subscriptions != null) {
                    intent.putExtra(NativeStrings.getString(3282713304979267644L), SubscriptionListState.encode(clashSettingsFragment.viewModel.subscriptions));
                } else {
                    intent.putExtra(NativeStrings.getString(-6310092420563726644L), clashSettingsFragment.viewModel.subscriptionUrl);
                }
                clashSettingsFragment.pickerLauncher.launch(intent);
                return;
            default:
                // These five values come from NativeStrings rather than resources, and each is
                // used as both the label and the value of its entry.
                String[] ss = {NativeStrings.getString(-941945143305031243L), NativeStrings.getString(-4242499699073183269L), NativeStrings.getString(-2739881141181967275L), NativeStrings.getString(1305115659643500302L), NativeStrings.getString(2251457774494215036L)};
                ArrayList arrayList3 = new ArrayList();
                // The bound 5 is written out rather than taken from ss.length, so a value added to
                // ss is skipped unless this limit changes too.
                for (int i5 = 0; i5 < 5; i5++) {
                    String str = ss[i5];
                    arrayList3.add(new OptionEntry(str, str));
                }
                // As in kinds 4 and 5, the custom entry goes last, giving six entries tied to
                // userAgent and callback kind 8.
                arrayList3.add(new OptionEntry(clashSettingsFragment.activity.getString(R.string.custom_ua), NativeStrings.getString(-6206284249834580142L)));
                Objects2.showOptionMenu(clashSettingsFragment.activity, view, arrayList3, clashSettingsFragment.viewModel.userAgent, new OptionCallback(clashSettingsFragment, (byte) 8));
                return;
        }
    }
}
