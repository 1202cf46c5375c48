/*
 * Stand-in for the Firebase Crashlytics part that uploads heap dumps of crash reports (Firebase is
 * not in the build): appIdHolder.value is the app id, heapDumpUploader does the uploads, and
 * report records a report id with its flag.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CrashUploader {
    public final AppIdHolder appIdHolder;
    public final HeapDumpUploader heapDumpUploader;
    /** Report ids in the order reported, with the flag each was reported with. */
    public final Map<String, Boolean> reports = new LinkedHashMap<>();

    public CrashUploader(Object appId, HeapDumpUploader heapDumpUploader) {
        this.appIdHolder = new AppIdHolder();
        this.appIdHolder.value = appId;
        this.heapDumpUploader = heapDumpUploader;
    }

    public final void report(String reportId, Boolean flag) {
        synchronized (reports) {
            reports.put(reportId, flag);
        }
    }

    /** Holds the app id once it is known. */
    public static final class AppIdHolder {
        public volatile Object value;
    }
}
