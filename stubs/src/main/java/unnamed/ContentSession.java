/* Stand-in for a session that keeps one pending task (null when none), which its completion cancels and clears. */
package unnamed;

public class ContentSession {
    public CancelHandle pendingTask;
}
