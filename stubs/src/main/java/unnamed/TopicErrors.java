/*
 * Stand-in for the topic-request failure path of Firebase Messaging (not in the build): a failed
 * topic subscription request surfaces as an IOException carrying the reason.
 */
package unnamed;

import java.io.IOException;

public final class TopicErrors {
    private TopicErrors() {
    }

    public static void report(String reason) throws IOException {
        throw new IOException(reason);
    }
}
