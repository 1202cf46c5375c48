/*
 * An immutable session record with builder conversion, field-by-field equality, a matching hash
 * and a readable text form. generator, identifier and app are dereferenced without null checks in
 * equals and hashCode, so they must not be null. The other reference fields may be null, and null
 * counts as equal only to null.
 */
package unnamed;

import java.util.List;

public final class SessionReport extends SessionBase {
    public final String generator;
    public final String identifier;
    public final String appQualitySessionId;
    public final long startedAt;
    public final Long endedAt;
    public final boolean crashed;
    public final AppInfo app;
    public final UserInfo user;
    public final OsInfo os;
    public final DeviceInfo device;
    public final List events;
    public final int generatorType;

    public SessionReport(String generator, String identifier, String appQualitySessionId, long startedAt, Long endedAt, boolean crashed, AppInfo app, UserInfo user, OsInfo os, DeviceInfo device, List events, int generatorType) {
        this.generator = generator;
        this.identifier = identifier;
        this.appQualitySessionId = appQualitySessionId;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.user = user;
        this.os = os;
        this.device = device;
        this.events = events;
        this.generatorType = generatorType;
    }

    /**
     * Copies every field into a fresh builder. The events list and the nested info objects are
     * passed as the same references, not copied.
     */
    public final SessionBuilder toBuilder() {
        SessionBuilder builder = new SessionBuilder();
        builder.generator = generator;
        builder.identifier = identifier;
        builder.appQualitySessionId = appQualitySessionId;
        builder.startedAt = startedAt;
        builder.endedAt = endedAt;
        builder.crashed = crashed;
        builder.app = app;
        builder.user = user;
        builder.os = os;
        builder.device = device;
        builder.events = events;
        builder.generatorType = generatorType;
        // The builder's setMask is set explicitly, since none of its setters is called here.
        builder.setMask = (byte) 7;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SessionBase) {
            // Fields are compared in declaration order, and the first mismatch falls through to
            // false.
            SessionReport other = (SessionReport) obj;
            final String gen_id = other.generator;
            if (generator.equals(gen_id)) {
                if (identifier.equals(other.identifier)) {
                    final String a_asqi = other.appQualitySessionId;
                    final String b_equal = appQualitySessionId;
                    final boolean asqi_equal;
                    // Each nullable field uses the same rule: both null is a match, otherwise the
                    // receiver's value decides through equals.
                    if (b_equal == null) {
                        asqi_equal = a_asqi == null;
                    } else {
                        asqi_equal = b_equal.equals(a_asqi);
                    }
                    if (asqi_equal) {
                        // startedAt and crashed are primitives and are compared with ==.
                        if (startedAt == other.startedAt) {
                            final Long end_val_other = other.endedAt;
                            final Long end_val_this = endedAt;
                            final boolean end_equal;
                            if (end_val_this == null) {
                                end_equal = end_val_other == null;
                            } else {
                                end_equal = end_val_this.equals(end_val_other);
                            }
                            if (end_equal) {
                                if (crashed == other.crashed) {
                                    if (app.equals(other.app)) {
                                        final UserInfo user_other = other.user;
                                        final UserInfo user_this = user;
                                        final boolean user_val_res;
                                        if (user_this == null) {
                                            user_val_res = user_other == null;
                                        } else {
                                            user_val_res = user_this.equals(user_other);
                                        }
                                        if (user_val_res) {
                                            final OsInfo os_other = other.os;
                                            final OsInfo os_this = os;
                                            final boolean os_val_res;
                                            if (os_this == null) {
                                                os_val_res = os_other == null;
                                            } else {
                                                os_val_res = os_this.equals(os_other);
                                            }
                                            if (os_val_res) {
                                                final DeviceInfo dev_other = other.device;
                                                final DeviceInfo dev_this = device;
                                                final boolean dev_val_res;
                                                if (dev_this == null) {
                                                    dev_val_res = dev_other == null;
                                                } else {
                                                    dev_val_res = dev_this.equals(dev_other);
                                                }
                                                if (dev_val_res) {
                                                    final List evt_other = other.events;
                                                    final List evt_this = events;
                                                    final boolean evt_val_res;
                                                    if (evt_this == null) {
                                                        evt_val_res = evt_other == null;
                                                    } else {
                                                        evt_val_res = evt_this.equals(evt_other);
                                                    }
                                                    if (evt_val_res) {
                                                        if (generatorType == other.generatorType) {
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final String gen_val = generator;
        // Each field's hash is folded in as h = (h ^ fieldHash) * 1000003, the first starting from
        // 1000003. The same fields as equals are used, so equal reports hash alike.
        int hash_val = gen_val.hashCode();
        int combined_hash = (hash_val ^ 1000003) * 1000003;
        
        final String id_val = identifier;
        combined_hash = (combined_hash ^ id_val.hashCode()) * 1000003;
        
        final String asqi_val = appQualitySessionId;
        final int asqi_hash = asqi_val == null ? 0 : asqi_val.hashCode();
        combined_hash = (combined_hash ^ asqi_hash) * 1000003;

        final long time_val = startedAt;
        // The long is folded into an int by XORing its high and low halves. For startedAt = 2^32 +
        // 5 that is (2^32 + 5) ^ 1 = 2^32 + 4, which truncates to 4.
        final int start_hash = (int) (time_val ^ (time_val >>> 32));
        combined_hash = (combined_hash ^ start_hash) * 1000003;

        final Long end_val = endedAt;
        // Null fields contribute 0.
        final int end_hash = end_val == null ? 0 : end_val.hashCode();
        combined_hash = (combined_hash ^ end_hash) * 1000003;

        final boolean cr_val = crashed;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        final int crash_flag = cr_val ? 1231 : 1237;
        combined_hash = (combined_hash ^ crash_flag) * 1000003;

        final AppInfo app_val = app;
        combined_hash = (combined_hash ^ app_val.hashCode()) * 1000003;

        final UserInfo us_val = user;
        final int us_hash = us_val == null ? 0 : us_val.hashCode();
        combined_hash = (combined_hash ^ us_hash) * 1000003;

        final OsInfo os_val = os;
        final int os_hash = os_val == null ? 0 : os_val.hashCode();
        combined_hash = (combined_hash ^ os_hash) * 1000003;

        final DeviceInfo dev_val = device;
        final int dev_hash = dev_val == null ? 0 : dev_val.hashCode();
        combined_hash = (combined_hash ^ dev_hash) * 1000003;

        final List evt_val = events;
        final int evt_hash = evt_val == null ? 0 : evt_val.hashCode();
        combined_hash = (combined_hash ^ evt_hash) * 1000003;

        // The last field is XORed in without a final multiply.
        combined_hash = combined_hash ^ generatorType;

        return combined_hash;
    }

    @Override
    public final String toString() {
        final StringBuilder map_sb = new StringBuilder();
        // The text starts with "Session{", not the class name.
        map_sb.append("Session{").append("generator=");
        map_sb.append(generator).append(", identifier=");
        map_sb.append(identifier).append(", appQualitySessionId=");
        map_sb.append(appQualitySessionId).append(", startedAt=");
        map_sb.append(startedAt).append(", endedAt=");
        map_sb.append(endedAt).append(", crashed=");
        map_sb.append(crashed).append(", app=");
        map_sb.append(app).append(", user=");
        map_sb.append(user).append(", os=");
        map_sb.append(os).append(", device=");
        map_sb.append(device).append(", events=");
        map_sb.append(events).append(", generatorType=");

        // The closing piece, with generatorType and the brace, is passed to
        // ParseAndStringUtils.appendIntAndString, and its result is returned as the string.
        Object res = ParseAndStringUtils.appendIntAndString(generatorType, "}", map_sb);
        return (String) res;
    }
}
