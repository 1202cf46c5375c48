/*
 * Runs one of six UI actions when called as a BiConsumer, chosen by the kind byte and applied to
 * the target object. Kind 0 saves and restarts an ExtraActivity. Kind 1 opens a language picker
 * anchored at the passed view. Kind 2 pins or updates a home-screen shortcut and reports the
 * result with a toast. Any other kind reloads a SubscriptionListState. Each branch casts target to
 * a different type, so the kind and target must match. ClashSettingsFragment also uses it on
 * itself: as a ConfigListener its check rows (kinds 17 model, 18 sniffer, 0 allow LAN, 1 IPv6,
 * 2 TUN) store the new state on the settings view model, and as the import launcher's result
 * callback (kind 3) an accepted result from the config editor page starts the config check again.
 * As the callback of its number dialog, kinds 7 and 13 set the number typed as the health check or
 * subscription update.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.ExtraActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.BiConsumer;

public final class ActionHandler implements BiConsumer, ConfigListener, ActivityResultCallback {
    /**
     * Chooses the branch in accept, and so fixes which type target must be.
     */
    public final byte kind;
    public final Object target;

    /**
     * Always kind 0, so accept saves and restarts the given activity; helper is not stored.
     */
    public ActionHandler(ByteKindHelper helper, ExtraActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public ActionHandler(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void accept(Object item, Object anchor) {
        byte kind = this.kind;
        Object owner = this.target;
        switch (kind) {
            // Both arguments are ignored, and 0 is passed to saveAndRestart.
            case 0: {
                ExtraActivity extraActivity = (ExtraActivity) owner;
                ByteKindHelper.saveAndRestart(extraActivity, 0);
                return;
            }
            case 1: {
                Coroutine coroutine = (Coroutine) owner;
                View view = (View) anchor;
                // Four options in a fixed order; each label comes from a string resource and each
                // stored value from NativeStrings.
                List asList = Arrays.asList(new OptionEntry[]{
                        new OptionEntry(((ExtraActivity) coroutine.host).getString(R.string.language_follow_system), NativeStrings.getString(8262209378600382087L)),
                        new OptionEntry(((ExtraActivity) coroutine.host).getString(R.string.language_simplified_chinese), NativeStrings.getString(-801334475709318468L)),
                        new OptionEntry(((ExtraActivity) coroutine.host).getString(R.string.language_english), NativeStrings.getString(4039846889977092886L)),
                        new OptionEntry(((ExtraActivity) coroutine.host).getString(R.string.language_russian), NativeStrings.getString(-837696669617964524L))});
                SharedPreferences prefs = (SharedPreferences) coroutine.prefs;
                // The current choice is read from the coroutine's preferences, with a default, and
                // passed to the picker. The chosen option goes to a kind 1 CallbackAdapter on the
                // same coroutine.
                String current = prefs.getString(NativeStrings.getString(-1195068820827889905L), NativeStrings.getString(5921886593683391883L));
                Objects2.showOptionPicker((ExtraActivity) coroutine.host, view, asList, current, new CallbackAdapter(coroutine, (byte) 1));
                return;
            }
            case 2: {
                ShortcutHost shortcutHost = (ShortcutHost) owner;
                Context context = shortcutHost.activity;
                // First pass: looks for a pinned shortcut with a matching id to decide between
                // updating it and requesting a new pin.
                boolean alreadyPinned = false;
                if (context != null) {
                    ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
                    if (shortcutManager != null) {
                        Iterator<ShortcutInfo> it = shortcutManager.getPinnedShortcuts().iterator();
                        while (it.hasNext()) {
                            if (it.next().getId().equals(NativeStrings.getString(792696179478947367L))) {
                                alreadyPinned = true;
                                break;
                            }
                        }
                    }
                }
                Activity activity = shortcutHost.activity;
                // If the activity is missing, finishing or destroyed, nothing happens, not even a
                // toast.
                if (!(activity == null || activity.isFinishing() || shortcutHost.activity.isDestroyed())) {
                    ShortcutManager shortcutManager2 = shortcutHost.activity.getSystemService(ShortcutManager.class);
                    if (shortcutManager2 == null) {
                        // No shortcut service: failure is reported on the UI thread.
                        if (shortcutHost.activity != null) {
                            shortcutHost.activity.runOnUiThread(new DispatchTask2((byte) 3, R.string.shortcut_add_failed_toast, shortcutHost));
                        }
                    } else {
                        boolean succeeded = false;
                        try {
                            // An already pinned shortcut only gets its label and icon refreshed,
                            // and that counts as success.
                            if (alreadyPinned) {
                                shortcutManager2.updateShortcuts(Collections.singletonList(new ShortcutInfo.Builder(shortcutHost.activity, NativeStrings.getString(4988394897053595670L)).setShortLabel(shortcutHost.activity.getString(R.string.shortcut_web_label)).setIcon(Icon.createWithResource(shortcutHost.activity, R.drawable.ic_dashboard_settings)).build()));
                                if (shortcutHost.activity != null) {
                                    shortcutHost.activity.runOnUiThread(new DispatchTask2((byte) 3, R.string.shortcut_updated_toast, shortcutHost));
                                }
                                succeeded = true;
                            } else if (shortcutManager2.isRequestPinShortcutSupported()) {
                                ComponentName componentName = new ComponentName(shortcutHost.activity.getPackageName(), shortcutHost.activity.getPackageName() + NativeStrings.getString(2869931081355553906L));
                                // The launch intent targets a component in this package and
                                // carries an extra of 24, an action and fixed flags.
                                Intent launchIntent = new Intent().setComponent(componentName).putExtra(NativeStrings.getString(-5855713902268484369L), 24).setAction(NativeStrings.getString(7039504445331211475L)).addFlags(335544320);
                                ShortcutInfo build = new ShortcutInfo.Builder(shortcutHost.activity, NativeStrings.getString(-8665818276851769493L)).setActivity(componentName).setShortLabel(shortcutHost.activity.getString(R.string.shortcut_web_label)).setIcon(Icon.createWithResource(shortcutHost.activity, R.drawable.ic_dashboard_settings)).setIntent(launchIntent).build();
                                Intent callbackIntent = new Intent(NativeStrings.getString(-4889175857619372122L)).setPackage(shortcutHost.activity.getPackageName());
                                // The broadcast sent back after pinning is addressed to this
                                // package. A false return is only logged and leads to the failure
                                // toast.
                                if (shortcutManager2.requestPinShortcut(build, PendingIntent.getBroadcast(shortcutHost.activity, 0, callbackIntent, 1140850688).getIntentSender())) {
                                    succeeded = true;
                                } else {
                                    Logger2.log(NativeStrings.getString(86984370366502464L), NativeStrings.getString(-7879520246101538648L), null);
                                }
                            }
                        } catch (IllegalStateException | IllegalArgumentException | SecurityException e) {
                            String tag = NativeStrings.getString(-245220615488548867L);
                            String message = NativeStrings.getString(alreadyPinned ? -8740536387258621875L : 2968193852985488977L);
                            Logger2.log(tag, message, e);
                        }
                        if (!succeeded) {
                            if (shortcutHost.activity != null) {
                                shortcutHost.activity.runOnUiThread(new DispatchTask2((byte) 3, R.string.shortcut_add_failed_toast, shortcutHost));
                            }
                            return;
                        }
                        // Reached only on success: stores true under a preference key.
                        Appenders.putFlag(251148046221644260L, shortcutHost.prefs.edit(), true);
                    }
                }
                return;
            }
            case 7:
                ((ClashSettingsFragment) owner).setHealthCheckUrl((String) item);
                return;
            case 13:
                ((ClashSettingsFragment) owner).setSubscriptionUpdate((String) item);
                return;
            default: {
                ((SubscriptionListState) owner).reload(null);
                return;
            }
        }
    }

    @Override
    public final void setComponentEnabled(PreferenceItem item, boolean enabled) {
        SettingsSnapshot snapshot = ((ClashSettingsFragment) this.target).viewModel;
        switch (this.kind) {
            case 0:
                snapshot.allowLan = enabled;
                return;
            case 1:
                snapshot.ipv6Enabled = enabled;
                return;
            case 2:
                snapshot.tunEnabled = enabled;
                return;
            case 17:
                snapshot.modelEnabled = enabled;
                return;
            default:
                snapshot.snifferEnabled = enabled;
                return;
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        // Kind 3 only: the editor page returns RESULT_OK (-1) when the config was changed.
        if (((ActivityResult) result).getResultCode() == -1) {
            ((ClashSettingsFragment) this.target).startBackgroundTask();
        }
    }
}
