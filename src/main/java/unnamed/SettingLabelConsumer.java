/*
 * Turns a stored setting string into a display label and writes it into the label of the
 * Descriptor item handed to accept. The mode byte chosen at construction picks the setting family:
 * fingerprint, tun stack, two duration families, DNS mode, log level, or routing mode for any
 * other byte. Fixed choices are matched against strings from NativeStrings and mapped to string
 * resources read through the host fragment's activity. Unknown choices fall back to one default
 * label per family. A null or empty value always yields an empty label, whatever the mode.
 */
package unnamed;

import android.content.res.Resources;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;

import java.util.Locale;
import java.util.function.Consumer;

/**
 * One instance is bound to a single host, value and mode, so it can be passed as a Consumer and
 * applied to any number of items; each call overwrites that item's label.
 */
public final class SettingLabelConsumer implements Consumer {
    public final byte mode;
    public final ClashSettingsFragment host;
    public final String value;

    public SettingLabelConsumer(ClashSettingsFragment host, String value, byte mode) {
        this.mode = mode;
        this.host = host;
        this.value = value;
    }

    @Override
    public final void accept(Object object) {
        byte mode = this.mode;
        int res = 0;
        String value = this.value;
        ClashSettingsFragment host = this.host;
        // The later casts to Descriptor are unconditional, so accept throws ClassCastException for
        // a PreferenceItem that is not a Descriptor.
        PreferenceItem item = (PreferenceItem) object;
        // Every branch ends in return, so exactly one label is written per call; byte values
        // outside 0 to 5 all take the routing-mode branch.
        switch (mode) {
            case 0:
                if (value != null && !value.isEmpty()) {
                    // Lowercasing with Locale.ROOT makes fingerprint matching case-insensitive and
                    // independent of the device locale, so a mixed-case value still reaches the
                    // same branch.
                    String lower = value.toLowerCase(Locale.ROOT);
                    int labelRes;
                    // The switch on hashCode is only a fast prefilter; each case confirms with
                    // equals, so a different string sharing a hash falls to the Chrome label
                    // instead of being mislabelled.
                    switch (lower.hashCode()) {
                        case -938285885:
                            if (lower.equals(NativeStrings.getString(4041294064303297402L))) {
                                labelRes = R.string.fingerprint_random;
                                break;
                            }
                            labelRes = R.string.fingerprint_chrome;
                            break;
                        case -909897856:
                            if (lower.equals(NativeStrings.getString(7237088180519091632L))) {
                                labelRes = R.string.fingerprint_safari;
                                break;
                            }
                            labelRes = R.string.fingerprint_chrome;
                            break;
                        case -861391249:
                            if (lower.equals(NativeStrings.getString(-5396904644893722739L))) {
                                labelRes = R.string.fingerprint_android;
                                break;
                            }
                            labelRes = R.string.fingerprint_chrome;
                            break;
                        case -849452327:
                            if (lower.equals(NativeStrings.getString(-4299344787267574575L))) {
                                labelRes = R.string.fingerprint_firefox;
                                break;
                            }
                            labelRes = R.string.fingerprint_chrome;
                            break;
                        case 3616:
                            if (lower.equals(NativeStrings.getString(904701020609510266L))) {
                                labelRes = R.string.fingerprint_qq;
                                break;
                            }
                            labelRes = R.string.fingerprint_chrome;
                            break;
                        case 50733:
                            if (lower.equals(NativeStrings.getString(-4201476717882086397L))) {
                                labelRes = R.string.fingerprint_360;
                                break;
                            }
                            labelRes = R.string.fingerprint_chrome;
                            break;
                        case 104461:
                            if (lower.equals(NativeStrings.getString(850114645561075874L))) {
                                labelRes = R.string.fingerprint_ios;
                                break;
                            }
                            labelRes = R.string.fingerprint_chrome;
                            break;
                        case 3108285:
                            if (lower.equals(NativeStrings.getString(-2394330639573527666L))) {
                                labelRes = R.string.fingerprint_edge;
                                break;
                            }
                            labelRes = R.string.fingerprint_chrome;
                            break;
                        // Any fingerprint value not matched above is shown with the Chrome label.
                        default:
                            labelRes = R.string.fingerprint_chrome;
                            break;
                    }
                    ((Descriptor) item).label = host.activity.getString(labelRes);
                } else {
                    ((Descriptor) item).label = "";
                }
                return;
            // Tun stack values use the same lowercase and hash-then-equals pattern as the
            // fingerprint branch, written as nested ifs; every miss, at any level, ends on the
            // gVisor label.
            case 1:
                if (value != null && !value.isEmpty()) {
                    String lower = value.toLowerCase(Locale.ROOT);
                    int hashCode = lower.hashCode();
                    int labelRes;
                    if (hashCode != -887328209) {
                        if (hashCode != 3351711) {
                            if (hashCode == 103910395 && lower.equals(NativeStrings.getString(5722128684952810490L))) {
                                labelRes = R.string.tun_stack_mixed;
                            } else {
                                labelRes = R.string.tun_stack_gvisor;
                            }
                        } else if (lower.equals(NativeStrings.getString(-1692448763932860983L))) {
                            labelRes = R.string.tun_stack_mips;
                        } else {
                            labelRes = R.string.tun_stack_gvisor;
                        }
                    } else if (lower.equals(NativeStrings.getString(454780791117230697L))) {
                        labelRes = R.string.tun_stack_system;
                    } else {
                        labelRes = R.string.tun_stack_gvisor;
                    }
                    ((Descriptor) item).label = host.activity.getString(labelRes);
                } else {
                    ((Descriptor) item).label = "";
                }
                return;
            // Duration values are compared without lowercasing, so matching here is
            // case-sensitive. res stays 0 unless one of three preset strings matches, and 0 is the
            // signal below that no preset label applies.
            case 2:
                if (value != null && !value.isEmpty()) {
                    int hashCode = value.hashCode();
                    if (hashCode != 53377398) {
                        if (hashCode != 1455166956) {
                            if (hashCode == 1482151836 && value.equals(NativeStrings.getString(7767332035916188074L))) {
                                res = R.string.time_72h;
                            }
                        } else if (value.equals(NativeStrings.getString(-5566295076710903529L))) {
                            res = R.string.time_48h;
                        }
                    } else if (value.equals(NativeStrings.getString(1248530989591747828L))) {
                        res = R.string.time_24h;
                    }
                    // A matched preset uses its fixed resource; anything else is formatted from
                    // the parsed number instead.
                    if (res != 0) {
                        ((Descriptor) item).label = host.activity.getString(res);
                    } else {
                        try {
                            Object[] args = new Object[1];
                            // Long division by 3600 drops any remainder before the int cast: a
                            // result of 5400 from Long.parseLong gives 1 hour, and a result of 3599 gives
                            // 0.
                            int hours = (int) (Long.parseLong(value) / 3600L);
                            Descriptor descriptor = (Descriptor) item;
                            Resources resources = host.activity.getResources();
                            args[0] = hours;
                            // getQuantityString uses hours both to pick the plural form and,
                            // through args, as the number formatted into it, so 1 and 2 can read
                            // differently.
                            descriptor.label = resources.getQuantityString(R.plurals.time_hours_format, hours, args);
                        } catch (NumberFormatException e) {
                            Logger2.log(NativeStrings.getString(1232604654694061140L),
                                    NativeStrings.getString(-2652828602900036521L), e);
                            ((Descriptor) item).label = value;
                        }
                    }
                } else {
                    ((Descriptor) item).label = "";
                }
                return;
            // The minutes family mirrors the hours branch: case-sensitive matches for three preset
            // strings first, then a numeric fallback.
            case 3:
                if (value != null && !value.isEmpty()) {
                    int hashCode = value.hashCode();
                    if (hashCode != 50547) {
                        if (hashCode != 53430) {
                            if (hashCode == 56313 && value.equals(NativeStrings.getString(688172976053329353L))) {
                                res = R.string.time_15mins;
                            }
                        } else if (value.equals(NativeStrings.getString(6934775154238555035L))) {
                            res = R.string.time_10mins;
                        }
                    } else if (value.equals(NativeStrings.getString(5793858446679993253L))) {
                        res = R.string.time_5mins;
                    }
                    if (res != 0) {
                        ((Descriptor) item).label = host.activity.getString(res);
                    } else {
                        try {
                            Object[] args = new Object[1];
                            // Division by 60 truncates, so a result of 90 gives 1 minute, and
                            // anything below 60 gives 0, which is still formatted with quantity 0.
                            int minutes = (int) (Long.parseLong(value) / 60L);
                            Descriptor descriptor = (Descriptor) item;
                            Resources resources = host.activity.getResources();
                            args[0] = minutes;
                            descriptor.label = resources.getQuantityString(R.plurals.time_mins_format, minutes, args);
                        } catch (NumberFormatException e) {
                            Logger2.log(NativeStrings.getString(-677068075378089014L),
                                    NativeStrings.getString(-4753431226717272372L), e);
                            ((Descriptor) item).label = value;
                        }
                    }
                } else {
                    ((Descriptor) item).label = "";
                }
                return;
            // Only an exact, case-sensitive match of the one preset string gives the redir-host
            // label; every other non-empty value is labelled fake-ip.
            case 4:
                if (value != null && !value.isEmpty()) {
                    ((Descriptor) item).label = host.activity.getString(
                            NativeStrings.getString(-2090294344841209980L).equals(value)
                            ? R.string.dns_mode_redir_host : R.string.dns_mode_fake_ip);
                } else {
                    ((Descriptor) item).label = "";
                }
                return;
            // Log levels are lowercased with Locale.ROOT and matched by hash then equals; four
            // known levels map to their labels, and anything else, including a hash collision,
            // shows as silent.
            case 5:
                if (value != null && !value.isEmpty()) {
                    String lower = value.toLowerCase(Locale.ROOT);
                    int labelRes;
                    switch (lower.hashCode()) {
                        case 3237038:
                            if (lower.equals(NativeStrings.getString(-7222384594921545722L))) {
                                labelRes = R.string.log_level_info;
                                break;
                            }
                            labelRes = R.string.log_level_silent;
                            break;
                        case 95458899:
                            if (lower.equals(NativeStrings.getString(-578691847132144249L))) {
                                labelRes = R.string.log_level_debug;
                                break;
                            }
                            labelRes = R.string.log_level_silent;
                            break;
                        case 96784904:
                            if (lower.equals(NativeStrings.getString(-242464015794029377L))) {
                                labelRes = R.string.log_level_error;
                                break;
                            }
                            labelRes = R.string.log_level_silent;
                            break;
                        case 1124446108:
                            if (lower.equals(NativeStrings.getString(-6794053802257882782L))) {
                                labelRes = R.string.log_level_warning;
                                break;
                            }
                            labelRes = R.string.log_level_silent;
                            break;
                        default:
                            labelRes = R.string.log_level_silent;
                            break;
                    }
                    ((Descriptor) item).label = host.activity.getString(labelRes);
                } else {
                    ((Descriptor) item).label = "";
                }
                return;
            // Routing mode compares with equalsIgnoreCase, so case does not matter here; a match
            // gives the global label and every other non-empty value gives the rule label.
            default:
                if (value != null && !value.isEmpty()) {
                    ((Descriptor) item).label = host.activity.getString(
                            NativeStrings.getString(-2744628814959825149L).equalsIgnoreCase(value)
                            ? R.string.routing_mode_global : R.string.routing_mode_rule);
                } else {
                    ((Descriptor) item).label = "";
                }
                return;
        }
    }
}
