/*
 * Describes the running app for session reporting. The static block registers encoders for six
 * event and detail types, with nulls ignored. buildAppInfo gathers package, version, device and
 * process details from an AppContext.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

public final class AppInfoProvider2 {
    public static final ContentInfoHolder encoder;
    public static final AppInfoProvider2 INSTANCE = new AppInfoProvider2();

    static {
        EncoderConfig config = new EncoderConfig();
        config.register(SessionStartEvent.class, SessionStartEncoder.INSTANCE);
        config.register(SessionDetails.class, SessionDetailsEncoder.INSTANCE);
        config.register(CollectionStatus.class, CollectionStatusEncoder.INSTANCE);
        config.register(AppInfo.class, AppInfoEncoder.INSTANCE);
        config.register(AndroidAppDetails.class, AndroidAppDetailsEncoder.INSTANCE);
        config.register(ProcessInfo.class, ProcessInfoEncoder.INSTANCE);
        config.ignoreNulls = true;
        encoder = new ContentInfoHolder(config, (byte) 25);
    }

    /**
     * checkActive runs again before each AppContext access. getClass() calls act as null checks on
     * the Build fields and package name. Any failure, including the checked NameNotFoundException
     * from getPackageInfo, is rethrown unchanged through sneakyThrow.
     */
    public static AppInfo buildAppInfo(AppContext appContext) {
        try {
            appContext.checkActive();
            Context applicationContext = appContext.context;
            applicationContext.getClass();
            String packageName = applicationContext.getPackageName();
            PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo(packageName, 0);
            // getLongVersionCode is available from API level 28, and it combines the major version
            // and the version code.
            String versionCode = String.valueOf(packageInfo.getLongVersionCode());
            appContext.checkActive();
            String appId = appContext.options.applicationId;
            appId.getClass();
            Build.MODEL.getClass();
            Build.VERSION.RELEASE.getClass();
            packageName.getClass();
            String versionName = packageInfo.versionName;
            // A missing versionName falls back to the numeric code: a null name with code 42 gives
            // display version "42".
            String displayVersion = versionName == null ? versionCode : versionName;
            Build.MANUFACTURER.getClass();
            appContext.checkActive();
            ProcessInfo processInfo = LogUtil.currentProcessDetails(applicationContext);
            appContext.checkActive();
            return new AppInfo(appId, new AndroidAppDetails(packageName, displayVersion, versionCode, processInfo, LogUtil.appProcessDetails(applicationContext)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
