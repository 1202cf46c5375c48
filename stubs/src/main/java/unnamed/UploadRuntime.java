/*
 * Stand-in for datatransport's TransportRuntime (datatransport is not in the build): the one
 * instance and its uploader, which records each requested upload with its attempt number.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UploadRuntime {
    private static final UploadRuntime INSTANCE = new UploadRuntime();

    public final Uploader uploader = new Uploader();

    public static UploadRuntime getInstance() {
        return INSTANCE;
    }

    /** Stand-in for datatransport's Uploader: upload asks for the target's events to be sent. */
    public static final class Uploader {
        public final List<Object[]> requested = new ArrayList<>();

        public void upload(TransportTarget target, int attemptNumber) {
            synchronized (requested) {
                requested.add(new Object[]{target, attemptNumber});
            }
        }
    }
}
