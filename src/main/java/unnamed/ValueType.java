/*
 * A multipurpose value object whose behavior is selected by a one-byte code. Each static constant
 * carries a code, and resolve maps that code to a flag or configuration value read from one of
 * several flag factories. The same class also answers time queries with the wall clock. Its string
 * lookup yields null, and it extracts a notification Intent from an asynchronous Bundle result.
 * toString has special text only for code 2.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import java.util.List;

public final class ValueType implements StringLookup, TimeSource, ValueSupplier, ResultContinuation {
    /**
     * The constants differ only in their code; the static block gives them codes 3 and 5 through
     * 29.
     */
    public static final ValueType DEFAULT_INTERVAL;
    public static final ValueType TOGGLE_FLAG;
    public static final ValueType FALLBACK_INTERVAL;
    public static final ValueType SWITCH_FLAG;
    public static final ValueType FLAG_45784434;
    public static final ValueType FLAG_45817994;
    public static final ValueType FLAG_45834224;
    public static final ValueType FLAG_45770413;
    public static final ValueType FLAG_45770415;
    public static final ValueType FLAG_45770417;
    public static final ValueType GATE_FLAG;
    public static final ValueType ATTRIBUTION_UUID_GENERATION;
    public static final ValueType OPTION_FLAG;
    public static final ValueType FLAG_45776281;
    public static final ValueType MAX_CONVERSIONS_PER_DAY;
    public static final ValueType UPLOAD_URL;
    public static final ValueType FLAG_45787041;
    public static final ValueType SGTM_UPLOAD_RETRY_INTERVAL;
    public static final ValueType SGTM_BATCH_RETRY_MAX_WAIT;
    public static final ValueType SGTM_BATCHES_RETRIEVAL_LIMIT;
    public static final ValueType SGTM_MIN_DELAY_AFTER_STARTUP;
    public static final ValueType SGTM_MIN_DELAY_AFTER_BACKGROUND;
    public static final ValueType FLAG_45829796;
    public static final ValueType FLAG_45849586;
    public static final ValueType CONFIG_URL_SCHEME;
    public static final ValueType UPLOAD_INTERVAL;
    /**
     * Selects the branch taken in resolve and toString. A code without its own case falls to
     * resolve's default branch.
     */
    public final byte code;

    /**
     * True only when the calling thread's Looper is the main Looper. A thread with no Looper gets
     * null from myLooper and so gets false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public ValueType(byte code) {
        this.code = code;
    }

    @Override
    public final Object parseNotification(AsyncResult task) {
        Intent parcelable = (Intent) ((Bundle) task.getResult()).getParcelable("notification_data");
        if (parcelable != null) {
            return new NotificationIntent(parcelable);
        }
        return null;
    }

    // The code selects which flag value is returned
    @Override
    public final Object resolve() {
        switch (this.code) {
            case 6:
                ToggleFlags toggleFlags = (ToggleFlags) ToggleFlagsSupplier.INSTANCE.supplier.value;
                // new Boolean returns a fresh box each call, so callers must compare the result
                // with equals or unbox it, never with ==.
                return new Boolean((Boolean) ToggleFlags.ENABLED.get());
            case 7:
                SwitchFlags switchFlags = (SwitchFlags) SwitchFlagsSupplier.INSTANCE.supplier.value;
                return new Boolean((Boolean) SwitchFlags.ENABLED.get());
            case 8:
                // The supplier's result is discarded; the flag value comes from the static
                // ExperimentFlags factory.
                ExperimentFlagsSupplier.INSTANCE.get();
                return new Boolean((Boolean) ExperimentFlags.FACTORY.booleanFlag("45784434", 6, false).get());
            case 9:
                ExperimentFlagsSupplier.INSTANCE.get();
                return new Boolean((Boolean) ExperimentFlags.FACTORY.booleanFlag("45817994", 3, false).get());
            case 10:
                ExperimentFlagsSupplier.INSTANCE.get();
                return new Boolean((Boolean) ExperimentFlags.FACTORY.booleanFlag("45834224", 0, false).get());
            case 11:
                ExperimentFlagsSupplier.INSTANCE.get();
                return new Boolean((Boolean) ExperimentFlags.FACTORY.booleanFlag("45770413", 16, true).get());
            case 12:
                ExperimentFlagsSupplier.INSTANCE.get();
                return new Boolean((Boolean) ExperimentFlags.FACTORY.booleanFlag("45770415", 18, true).get());
            case 13:
                ExperimentFlagsSupplier.INSTANCE.get();
                return new Boolean((Boolean) ExperimentFlags.FACTORY.booleanFlag("45770417", 14, true).get());
            case 14:
                GateFlags gateFlags = (GateFlags) GateFlagsSupplier.INSTANCE.supplier.value;
                return new Boolean((Boolean) GateFlags.ENABLED.get());
            case 15:
                // Reading FlagRegistry.FLAGS into an unused local still makes the JVM initialize
                // FlagRegistry before the flag is read.
                List list = FlagRegistry.FLAGS;
                AttributionFlagsSupplier.INSTANCE.get();
                return (Boolean) AttributionFlags.FACTORY.booleanFlag("measurement.rb.attribution.uuid_generation", 6, true).get();
            case 16:
                List list2 = FlagRegistry.FLAGS;
                OptionFlags optionFlags = (OptionFlags) OptionFlagsSupplier.INSTANCE.supplier.value;
                return (Boolean) OptionFlags.ENABLED.get();
            case 17:
                List list3 = FlagRegistry.FLAGS;
                ConfigFlagsSupplier.INSTANCE.get();
                // The long flag, default 10, is narrowed to int. Values outside int range keep
                // only their low 32 bits, so 4294967306 would come back as 10.
                return Integer.valueOf((int) ((Long) ConfigFlags.FACTORY.longFlag(12, 10L, "45776281").get()).longValue());
            case 18:
                List list4 = FlagRegistry.FLAGS;
                ConfigFlagsSupplier.INSTANCE.get();
                return Integer.valueOf((int) ((Long) ConfigFlags.FACTORY.longFlag(73, 10000L, "measurement.upload.max_conversions_per_day").get()).longValue());
            case 19:
                List list5 = FlagRegistry.FLAGS;
                ConfigFlagsSupplier.INSTANCE.get();
                return (String) ConfigFlags.FACTORY.stringFlag(83, "measurement.upload.url", "https://app-measurement.com/a").get();
            case 20:
                List list6 = FlagRegistry.FLAGS;
                ConfigFlagsSupplier.INSTANCE.get();
                return (String) ConfigFlags.FACTORY.stringFlag(47, "45787041", "com.example.shopapp:100,com.example.outletapp:100,com.example.bankapp:100").get();
            case 21:
                List list7 = FlagRegistry.FLAGS;
                ConfigFlagsSupplier.INSTANCE.get();
                // Unlike the counts, these values stay as Long without narrowing; their defaults
                // run from 5000 to 7200000.
                return (Long) ConfigFlags.FACTORY.longFlag(56, 120000L, "measurement.sgtm.upload.retry_interval").get();
            case 22:
                List list8 = FlagRegistry.FLAGS;
                ConfigFlagsSupplier.INSTANCE.get();
                return (Long) ConfigFlags.FACTORY.longFlag(42, 7200000L, "measurement.sgtm.batch.retry_max_wait").get();
            case 23:
                List list9 = FlagRegistry.FLAGS;
                ConfigFlagsSupplier.INSTANCE.get();
                return Integer.valueOf((int) ((Long) ConfigFlags.FACTORY.longFlag(51, 5L, "measurement.sgtm.upload.batches_retrieval_limit").get()).longValue());
            case 24:
                List list10 = FlagRegistry.FLAGS;
                ConfigFlagsSupplier.INSTANCE.get();
                return (Long) ConfigFlags.FACTORY.longFlag(55, 5000L, "measurement.sgtm.upload.min_delay_after_startup").get();
            case 25:
                List list11 = FlagRegistry.FLAGS;
                ConfigFlagsSupplier.INSTANCE.get();
                return (Long) ConfigFlags.FACTORY.longFlag(53, 600000L, "measurement.sgtm.upload.min_delay_after_background").get();
            case 26:
                List list12 = FlagRegistry.FLAGS;
                RolloutFlags rolloutFlags = (RolloutFlags) RolloutFlagsSupplier.INSTANCE.supplier.value;
                return (Boolean) RolloutFlags.FACTORY.booleanFlag("45829796", 3, false).get();
            case 27:
                List list13 = FlagRegistry.FLAGS;
                RolloutFlags laterRolloutFlags = (RolloutFlags) RolloutFlagsSupplier.INSTANCE.supplier.value;
                return (Boolean) RolloutFlags.FACTORY.booleanFlag("45849586", 5, true).get();
            case 28:
                List list14 = FlagRegistry.FLAGS;
                ConfigFlagsSupplier.INSTANCE.get();
                return (String) ConfigFlags.FACTORY.stringFlag(8, "measurement.config.url_scheme", "https").get();
            // Code 29 lands here, and so does every code without its own case, such as 3 and 5 of
            // DEFAULT_INTERVAL and FALLBACK_INTERVAL. They all read the same long flag, default
            // 3600000.
            default:
                List list15 = FlagRegistry.FLAGS;
                ConfigFlagsSupplier.INSTANCE.get();
                return (Long) ConfigFlags.FACTORY.longFlag(70, 3600000L, "measurement.upload.interval").get();
        }
    }

    @Override
    public final String toString() {
        switch (this.code) {
            // No constant in this class carries code 2, so all of them print Object's default
            // form.
            case 2:
                return "NULL_VALUE";
            default:
                return super.toString();
        }
    }

    static {
        DEFAULT_INTERVAL = new ValueType((byte) 3);
        FALLBACK_INTERVAL = new ValueType((byte) 5);
        TOGGLE_FLAG = new ValueType((byte) 6);
        SWITCH_FLAG = new ValueType((byte) 7);
        FLAG_45784434 = new ValueType((byte) 8);
        FLAG_45817994 = new ValueType((byte) 9);
        FLAG_45834224 = new ValueType((byte) 10);
        FLAG_45770413 = new ValueType((byte) 11);
        FLAG_45770415 = new ValueType((byte) 12);
        FLAG_45770417 = new ValueType((byte) 13);
        GATE_FLAG = new ValueType((byte) 14);
        ATTRIBUTION_UUID_GENERATION = new ValueType((byte) 15);
        OPTION_FLAG = new ValueType((byte) 16);
        FLAG_45776281 = new ValueType((byte) 17);
        MAX_CONVERSIONS_PER_DAY = new ValueType((byte) 18);
        UPLOAD_URL = new ValueType((byte) 19);
        FLAG_45787041 = new ValueType((byte) 20);
        SGTM_UPLOAD_RETRY_INTERVAL = new ValueType((byte) 21);
        SGTM_BATCH_RETRY_MAX_WAIT = new ValueType((byte) 22);
        SGTM_BATCHES_RETRIEVAL_LIMIT = new ValueType((byte) 23);
        SGTM_MIN_DELAY_AFTER_STARTUP = new ValueType((byte) 24);
        SGTM_MIN_DELAY_AFTER_BACKGROUND = new ValueType((byte) 25);
        FLAG_45829796 = new ValueType((byte) 26);
        FLAG_45849586 = new ValueType((byte) 27);
        CONFIG_URL_SCHEME = new ValueType((byte) 28);
        UPLOAD_INTERVAL = new ValueType((byte) 29);
    }

    @Override
    public final long now() {
        // Wall-clock milliseconds since the epoch, so the value can jump backwards or forwards
        // when the device clock changes.
        return System.currentTimeMillis();
    }

    @Override
    public final String lookup(String key, String fallback) {
        // Ignores both the key and the fallback and always returns null, not the fallback.
        return null;
    }
}
